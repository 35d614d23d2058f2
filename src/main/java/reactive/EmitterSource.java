/*
 * Callback that pushes values into an ItemEmitter when subscribed to; it may throw any exception.
 */
package reactive;

/** The source of an Observable (RxJava's ObservableOnSubscribe); see x6.l_2.create. */
public interface EmitterSource<T> {
    void subscribe(ItemEmitter<T> emitter) throws Exception;
}
