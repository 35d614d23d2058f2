// Stand-in for a ExoPlayer internal under the name the first commit uses; called members only.
package r1;

/**
 * A media source event listener under a shortened name: r is told that loading was cancelled, Z
 * that the source was released.
 */
public interface j0_2 {
    void r();

    void Z();
}
