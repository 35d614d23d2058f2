// Stand-in for a ExoPlayer internal under the name the first commit uses; called members only.
package q1;

/** ExoPlayer's player under a shortened name: y is its play-when-ready flag, D a message id. */
public class g0_2 {
    public static final int D = 0;
    public boolean y;
}
