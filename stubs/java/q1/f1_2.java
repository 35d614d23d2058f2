// Stand-in for a ExoPlayer internal under the name the first commit uses; called members only.
package q1;

/** ExoPlayer's player state under a shortened name: f is its playback info. */
public class f1_2 {
    public p_2 f;
}
