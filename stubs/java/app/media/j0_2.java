// Stand-in for a ExoPlayer internal under the name the first commit uses; called members only.
package app.media;

/** ExoPlayer's internal player under a shortened name: e_2 is told of playback info updates. */
public final class j0_2 {
    private j0_2() {
    }

    public interface e_2 {
    }
}
