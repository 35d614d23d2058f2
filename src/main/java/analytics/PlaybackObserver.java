package analytics;

/** Hears a playback event. */
public interface PlaybackObserver {
    void onEvent();
}
