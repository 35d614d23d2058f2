/*
 * Completion listener that releases the MediaPlayer given at construction when playback ends,
 * ignoring the player argument; a released player cannot be started again.
 */
package app.core;

import android.media.MediaPlayer;

public final class MediaReleaseListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer player;

    public MediaReleaseListener(MediaPlayer mediaPlayer) {
        this.player = mediaPlayer;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.player.release();
    }
}
