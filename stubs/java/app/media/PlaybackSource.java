// Stand-in for a ExoPlayer internal under the name the first commit uses; called members only.
package app.media;

/** One media source of the player's playlist. */
public class PlaybackSource {
    public final Object uid;

    public PlaybackSource(Object uid) {
        this.uid = uid;
    }
}
