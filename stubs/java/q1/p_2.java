// Stand-in for a ExoPlayer internal under the name the first commit uses; called members only.
package q1;

/** ExoPlayer's playback info under a shortened name. */
public class p_2 {
}
