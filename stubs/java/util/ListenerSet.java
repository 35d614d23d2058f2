// Stand-in for a ExoPlayer internal under the name the first commit uses; called members only.
package util;

/**
 * A set of listeners that events are sent to (ExoPlayer's ListenerSet under the app's name): Event
 * reaches each listener, IterationFinishedEvent the listeners once a round of events is done.
 */
public final class ListenerSet {
    public interface Event {
        void invoke(Object listener);
    }

    public interface IterationFinishedEvent {
        void onFlagsChanged(Object listener, FlagSet flags);
    }
}
