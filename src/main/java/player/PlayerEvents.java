package player;

/** The player's events: Listener hears its state changes. */
public final class PlayerEvents {
    public interface Listener {
        void onStateChanged(int state);
    }
}
