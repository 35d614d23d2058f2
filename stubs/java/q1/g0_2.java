// Stand-in for a ExoPlayer internal under the name the first commit uses; called members only.
package q1;

/** ExoPlayer's player under a shortened name: y is its play-when-ready flag. */
public class g0_2 {
    public boolean y;
}
