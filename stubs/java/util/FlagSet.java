// Stand-in for a ExoPlayer internal under the name the first commit uses; called members only.
package util;

import android.util.SparseBooleanArray;

/** The set of event flags of one round of player events. */
public final class FlagSet {
    private final SparseBooleanArray flags = new SparseBooleanArray();

    /**
     * This set can be changed after it is made. ExoPlayer's FlagSet is immutable and is filled
     * through its Builder instead.
     */
    public void add(int flag) {
        flags.append(flag, true);
    }

    public int size() {
        return flags.size();
    }

    /** The flag at the given position in the set. */
    public int get(int index) {
        return flags.keyAt(index);
    }
}
