// Stand-in for a ExoPlayer internal under the name the first commit uses; called members only.
package media;

/** A set of event listeners: Action is the event delivered to each listener. */
public final class EventListeners {
    public interface Action {
        void invoke(Object listener);
    }
}
