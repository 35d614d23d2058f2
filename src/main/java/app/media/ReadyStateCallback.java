/*
 * Bridges source preparation to the player thread: every timeline refresh from a child source is
 * turned into message 22 on the handler of the InternalPlayer.
 */
package app.media;

import source.MediaSource;

public final class ReadyStateCallback implements MediaSource.SourceInfoListener {

    public final ConcatenatedPlaylistManager playlistManager;

    public ReadyStateCallback(ConcatenatedPlaylistManager playlistManager) {
        this.playlistManager = playlistManager;
    }

    @Override
    public final void onSourceInfoRefreshed(Timeline timeline) {
        ((InternalPlayer) playlistManager.listener).handler.sendEmptyMessage(22);
    }
}
