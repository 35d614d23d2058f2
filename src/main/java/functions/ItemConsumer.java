package functions;

import io.reactivex.functions.Consumer;

/** RxJava's Consumer under the name the stream steps implement. */
public interface ItemConsumer<T> extends Consumer<T> {
}
