// Stand-in for a ExoPlayer internal under the name the first commit uses; called members only.
package analytics;

/** Listener of the playback analytics: told to refresh when a round of events is collected. */
public interface ReadBookView {
    /** One collected event. */
    final class ItemHolder {
        public final int flag;

        public ItemHolder(int flag) {
            this.flag = flag;
        }
    }

    void refresh();

    void onRefreshRequested();
}
