package player;

/** A player's state as its listeners are told it. */
public class PlayerState {
    public int state;
}
