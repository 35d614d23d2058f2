// Stand-in for a ExoPlayer internal under the name the first commit uses; called members only.
package analytics;

import android.util.SparseArray;

/** The playback analytics collector: the event items it gathered, keyed by event flag. */
public class ReadBookActions {
    public final SparseArray<ReadBookView.ItemHolder> items = new SparseArray<>();
}
