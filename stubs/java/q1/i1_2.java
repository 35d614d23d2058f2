// Stand-in for a ExoPlayer internal under the name the first commit uses; called members only.
package q1;

/** ExoPlayer's Player under a shortened name: b_2 is its event listener. */
public interface i1_2 {
    interface b_2 {
        void K();

        void S(boolean playWhenReady);
    }
}
