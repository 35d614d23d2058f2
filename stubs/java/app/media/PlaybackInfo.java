// Stand-in for a ExoPlayer internal under the name the first commit uses; called members only.
package app.media;

/** A snapshot of the player's state: its track groups and the source that loaded last. */
public class PlaybackInfo {
    public Object trackGroups;
    public Object loadedSource;
}
