/*
 * Event for a ListenerSet that reports a source change by calling onSourceChanged with the stored
 * source and index on each PlaybackListener it is given.
 */
package app.media;

import util.ListenerSet;

public final class IndexedSourceAction implements ListenerSet.Event {
    public final PlaybackSource source;
    public final int index;

    public IndexedSourceAction(PlaybackSource source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.PlaybackListener) obj).onSourceChanged(source, index);
    }
}
