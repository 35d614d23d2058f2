/*
 * Callback given to l_2.create, run once per subscriber with that subscriber's n_2; an exception
 * it throws reaches that subscriber as onError.
 */
package x6;

/** RxJava's ObservableOnSubscribe under its shortened name: b emits the values. */
public interface o_2<T> {
    void b(n_2<T> emitter) throws Exception;
}
