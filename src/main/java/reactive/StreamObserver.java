package reactive;

import io.reactivex.Observer;

/** RxJava's Observer under the name the observers extend. */
public interface StreamObserver<T> extends Observer<T> {
}
