// Stand-in for a ExoPlayer internal under the name the first commit uses; called members only.
package f3;

/** ExoPlayer's ListenerSet under a shortened name: a is the event sent to each listener. */
public final class p_2 {
    public interface a {
        void invoke(Object listener);
    }
}
