/*
 * Base stream observer whose onComplete is final and empty, so subclasses cannot react to
 * completion.
 */
package app.net;

import reactive.StreamObserver;

public abstract class BookObserver<T> implements StreamObserver<T> {
    @Override
    public final void onComplete() {
    }
}
