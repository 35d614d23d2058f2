/*
 * Requests and releases system audio focus for a player, and turns focus changes into a volume
 * multiplier. requestAudioFocus decides from play-when-ready and player state whether to ask for
 * focus. On the newer path it builds one AudioFocusRequest and reuses it; otherwise it uses the
 * listener-based call. It records the outcome through setFocusState. Outside the constructor,
 * focusState changes only through setFocusState, which also updates volumeMultiplier and tells the
 * listener to reapply volume. Focus-change callbacks reach AudioFocusListener and are reposted to
 * the given Handler as c tasks, so they are handled on that handler's thread.
 */
package app.media;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;

import androidx.annotation.Nullable;

import java.util.Objects;

import app.media.c;
import app.media.r1_2;

public final class AudioFocusManager {
    /**
     * Must be set before requestAudioFocus gets past its early return, because both request paths
     * dereference it.
     */
    @Nullable
    public s1.d_2 audioAttributes;
    /**
     * requestAudioFocus asks for focus only when this is 1; any other value makes it abandon focus
     * instead.
     */
    public int focusGain;
    public final AudioFocusListener focusListener;
    /**
     * Built on the first request when f3.f0_2.a_4 is at least 26, then reused for later requests
     * and for abandoning focus.
     */
    public AudioFocusRequest focusRequest;
    public int focusState;
    @Nullable
    public Listener listener;
    public final AudioManager audioManager;
    /**
     * Stays 1.0 except in focus state 3, where it is 0.2; the listener multiplies it into the
     * output volume.
     */
    public float volumeMultiplier = 1.0f;


    public interface Listener {
    }

    public AudioFocusManager(Context context, Handler handler, Listener listener) {
        AudioManager systemService = ((AudioManager) context.getApplicationContext().getSystemService("audio"));
        Objects.requireNonNull(systemService);
        this.audioManager = systemService;
        this.listener = listener;
        this.focusListener = new AudioFocusListener(handler);
        this.focusState = 0;
    }

    /**
     * Returns at once when focusState is already 0. Otherwise it releases focus through the same
     * API family used to request it, then resets the state, which brings volumeMultiplier back to
     * 1.0.
     */
    public final void abandonAudioFocus() {
        if (this.focusState == 0) {
            return;
        }
        if (f3.f0_2.a_4 >= 26) {
            AudioFocusRequest request = this.focusRequest;
            if (request != null) {
                this.audioManager.abandonAudioFocusRequest(request);
            }
        } else {
            this.audioManager.abandonAudioFocus(this.focusListener);
        }
        setFocusState(0);
    }

    /**
     * Passes the controller's current play-when-ready value and the given state to B, together
     * with r1_2.y's result for the same pair; does nothing when no listener is set.
     */
    public final void notifyPlayerState(int playerState) {
        Listener listener = this.listener;
        if (listener != null) {
            r1_2.a controller = (r1_2.a) listener;
            boolean playWhenReady = controller.this$0.l();
            controller.this$0.B(playWhenReady, playerState, r1_2.y(playWhenReady, playerState));
        }
    }

    public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
        public final Handler handler;
        public final AudioFocusManager manager = AudioFocusManager.this;

        public AudioFocusListener(Handler handler) {
            this.handler = handler;
        }

        @Override
        public final void onAudioFocusChange(int focusChange) {
            // Posts instead of handling inline, so focus changes are processed on the handler's
            // thread rather than on whichever thread the system callback uses.
            this.handler.post(new c(this, focusChange));
        }
    }

    /**
     * Returns early when the state is unchanged, and again when the multiplier would not change,
     * so the listener hears only of a real volume change. Example: going from 3 to 1 raises the
     * multiplier from 0.2 to 1.0 and calls z; going from 1 to 0 keeps 1.0 and notifies nobody.
     */
    public final void setFocusState(int i) {
        float f;
        if (this.focusState == i) {
            return;
        }
        this.focusState = i;
        // Focus state 3 ducks the volume to 20%
        if (i == 3) {
            f = 0.2f;
        } else {
            f = 1.0f;
        }
        if (this.volumeMultiplier == f) {
            return;
        }
        this.volumeMultiplier = f;
        Listener listener = this.listener;
        if (listener != null) {
            r1_2 controller = ((r1_2.a) listener).this$0;
            // Reapplies volume as the controller's base value w times the multiplier read through
            // its j reference.
            controller.z(1, 2, controller.w * controller.j.volumeMultiplier);
        }
    }

    /**
     * Returns 1 when playback may go ahead and -1 when it may not. Player state 1, or a focusGain
     * other than 1, abandons focus and returns 1 only if playWhenReady is true. Otherwise a false
     * playWhenReady returns -1 without touching focus. A true one requests focus unless the state
     * is already 1; a refused request sets state 0 and returns -1.
     */
    public final int requestAudioFocus(boolean playWhenReady, int playerState) {
        int result = -1;
        if (playerState == 1 || this.focusGain != 1) {
            abandonAudioFocus();
            return playWhenReady ? 1 : -1;
        }
        if (playWhenReady) {
            int focusResult = 1;
            if (this.focusState != 1) {
                int requestAudioFocus;
                if (f3.f0_2.a_4 >= 26) {
                    AudioFocusRequest request = this.focusRequest;
                    // The request is built only on first use; later calls reuse the stored one.
                    if (request == null) {
                        AudioFocusRequest.Builder builder;
                        if (request == null) {
                            builder = new AudioFocusRequest.Builder(this.focusGain);
                        } else {
                            builder = new AudioFocusRequest.Builder(this.focusRequest);
                        }
                        s1.d_2 audioAttributes = this.audioAttributes;
                        boolean willPauseWhenDucked = false;
                        // Pause-when-ducked is turned on only when the attributes' a field equals
                        // 1.
                        if (audioAttributes != null && audioAttributes.a == 1) {
                            willPauseWhenDucked = true;
                        }
                        Objects.requireNonNull(audioAttributes);
                        this.focusRequest = builder.setAudioAttributes(audioAttributes.a()).setWillPauseWhenDucked(willPauseWhenDucked).setOnAudioFocusChangeListener(this.focusListener).build();
                    }
                    requestAudioFocus = this.audioManager.requestAudioFocus(this.focusRequest);
                } else {
                    AudioManager audioManager = this.audioManager;
                    AudioFocusListener audioFocusListener = this.focusListener;
                    s1.d_2 audioAttributes2 = this.audioAttributes;
                    Objects.requireNonNull(audioAttributes2);
                    // The legacy call takes a stream type in place of attributes; it passes
                    // f3.f0_2.v applied to the attributes' c field.
                    requestAudioFocus = audioManager.requestAudioFocus(audioFocusListener, f3.f0_2.v(audioAttributes2.c), this.focusGain);
                }
                // A result of 1 from AudioManager is AUDIOFOCUS_REQUEST_GRANTED; any other result
                // is treated as refused.
                if (requestAudioFocus == 1) {
                    setFocusState(1);
                } else {
                    setFocusState(0);
                    focusResult = -1;
                }
            }
            result = focusResult;
        }
        return result;
    }
}
