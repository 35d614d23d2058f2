// Stand-in for a ExoPlayer internal under the name the first commit uses; called members only.
package player;

/** The player's events: Listener hears its state changes. */
public final class PlayerEvents {
    public interface Listener {
        void onStateChanged(int state);
    }
}
