package app.media;

/** One media source of the player's playlist. */
public class PlaybackSource {
    public final Object uid;

    public PlaybackSource(Object uid) {
        this.uid = uid;
    }
}
