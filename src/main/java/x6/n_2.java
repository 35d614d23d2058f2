/*
 * Forwards each ItemEmitter call unchanged to the wrapped RxJava ObservableEmitter, so a source
 * written against ItemEmitter can feed an Observable; isDisposed lets the source stop emitting
 * once its subscriber has gone.
 */
package x6;

import io.reactivex.ObservableEmitter;
import reactive.ItemEmitter;

/** RxJava's ObservableEmitter under its shortened name. */
public final class n_2<T> implements ItemEmitter<T> {
    private final ObservableEmitter<T> emitter;

    public n_2(ObservableEmitter<T> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onNext(T value) {
        emitter.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        emitter.onError(error);
    }

    @Override
    public void onComplete() {
        emitter.onComplete();
    }

    public boolean isDisposed() {
        return emitter.isDisposed();
    }
}
