// Stand-in for a ExoPlayer internal under the name the first commit uses; called members only.
package analytics;

/** Hears a playback event. */
public interface PlaybackObserver {
    void onEvent();
}
