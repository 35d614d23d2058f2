/*
 * Receives a stream's values one by one, then an end through either onError or onComplete.
 */
package reactive;

/** What an Observable's source emits to (RxJava's Emitter). */
public interface ItemEmitter<T> {
    void onNext(T value);

    void onError(Throwable error);

    void onComplete();
}
