/*
 * Applies one audio focus change to the AudioFocusManager reached through the listener, using the
 * change code captured at construction. Transient losses either send the player to state 0 with
 * focus state 2, or only set focus state 3. A full loss (-1) notifies -1 and then abandons focus.
 * A gain (1) sets focus state 1 and then notifies 1. Code 0 and all other codes do nothing.
 */
package app.media;

import android.media.AudioManager;

public final class AudioFocusRunnable implements Runnable {
    public final AudioFocusManager.AudioFocusListener playerCallback;
    public final int focusChange;

    public AudioFocusRunnable(AudioFocusManager.AudioFocusListener playerCallback, int focusChange) {
        this.playerCallback = playerCallback;
        this.focusChange = focusChange;
    }

    @Override
    public final void run() {
        final AudioFocusManager focusManager = playerCallback.manager;
        switch (focusChange) {
            case -3:
            case -2:
                // Code -2 equals AudioManager.AUDIOFOCUS_LOSS_TRANSIENT and always takes the
                // pausing path. Code -3 takes that path only when the audio attributes are set and
                // their usage is 1; otherwise it just records focus state 3.
                boolean shouldBackground = focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT;
                if (!shouldBackground && focusManager.audioAttributes != null && focusManager.audioAttributes.usage == 1) {
                    shouldBackground = true;
                }

                if (shouldBackground) {
                    focusManager.notifyPlayerState(0);
                    focusManager.setFocusState(2);
                    return;
                }

                focusManager.setFocusState(3);
                return;
            case -1:
                focusManager.notifyPlayerState(-1);
                focusManager.abandonAudioFocus();
                return;
            case 0:
            default:
                return;
            case 1:
                focusManager.setFocusState(1);
                focusManager.notifyPlayerState(1);
        }
    }
}
