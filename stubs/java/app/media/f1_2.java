// Stand-in for a ExoPlayer internal under the name the first commit uses; called members only.
package app.media;

/** ExoPlayer's playback info under a shortened name: n is its playback speed parameters. */
public class f1_2 {
    public Object n;
}
