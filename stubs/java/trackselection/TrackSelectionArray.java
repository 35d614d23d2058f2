// Stand-in for a ExoPlayer internal under the name the first commit uses; called members only.
package trackselection;

/** The tracks the player selected, one per renderer. */
public final class TrackSelectionArray {
    public final Object[] selections;

    public TrackSelectionArray(Object... selections) {
        this.selections = selections;
    }
}
