// Stand-in for a ExoPlayer internal under the name the first commit uses; called members only.
package player;

/** A player's state as its listeners are told it. */
public class PlayerState {
    public int state;
}
