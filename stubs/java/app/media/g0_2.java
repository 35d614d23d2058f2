// Stand-in for a ExoPlayer internal under the name the first commit uses; called members only.
package app.media;

/** ExoPlayer's player implementation under a shortened name: D reads a playback info's parameters. */
public final class g0_2 {
    private g0_2() {
    }

    public static Object D(f1_2 info) {
        return info.n;
    }
}
