/*
 * Wraps an RxJava Observable built by Observable.create, so that a source written in either
 * callback style, o_2.b or EmitterSource.subscribe, receives its subscriber's emitter wrapped in
 * an n_2. subscribeActual hands each subscriber straight to that inner Observable, so every
 * subscription runs the source again with an emitter of its own.
 */
package x6;

import io.reactivex.Observable;
import io.reactivex.Observer;
import reactive.EmitterSource;

/**
 * RxJava's Observable under its shortened name, made by create from a source that emits to an
 * n_2 (or to a reactive.ItemEmitter).
 */
public final class l_2<T> extends Observable<T> {
    private final Observable<T> source;

    private l_2(Observable<T> source) {
        this.source = source;
    }

    public static <T> l_2<T> create(o_2<T> source) {
        return new l_2<>(Observable.create(emitter -> source.b(new n_2<>(emitter))));
    }

    public static <T> l_2<T> create(EmitterSource<T> source) {
        return new l_2<>(Observable.create(emitter -> source.subscribe(new n_2<>(emitter))));
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
