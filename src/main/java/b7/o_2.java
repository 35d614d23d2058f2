package b7;

import io.reactivex.functions.Function;

/** RxJava's Function under its shortened name (the mappers given to flatMap). */
public interface o_2<T, R> extends Function<T, R> {
}
