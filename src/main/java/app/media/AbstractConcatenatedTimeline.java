/*
 * Turns a list of child timelines into one timeline by translating between concatenated and
 * per-child window and period indices. Each query finds the owning child, asks that child in local
 * coordinates, and shifts the answer by the child's first window or period offset. Navigation
 * walks children in list order or in shuffleOrder, skipping empty children, and only wraps around
 * at the level of the whole concatenation. Per-child arrays, child timelines and uids are read
 * from the ConcatenatedTimeline that this object is cast to. Period uids are pairs of the child
 * uid and the child's own period uid.
 */
package app.media;

import android.util.Pair;

import java.util.Objects;

import source.ShuffleOrder;
import util.Util;

/**
 * Every method casts this to ConcatenatedTimeline to reach the per-child arrays, so a subclass of
 * any other type throws ClassCastException on first use.
 */
public abstract class AbstractConcatenatedTimeline extends Timeline {

    /**
     * Set to false by the constructor; when true, the navigation methods drop shuffle and turn
     * repeat mode 1 into mode 2.
     */
    public final boolean isAtomic;
    public final ShuffleOrder shuffleOrder;
    /**
     * Taken from the shuffle order's length, so the shuffle order must hold exactly one entry per
     * child or index walks go out of range.
     */
    public final int childCount;

    public AbstractConcatenatedTimeline(ShuffleOrder shuffleOrder) {
        this.isAtomic = false;
        this.shuffleOrder = shuffleOrder;
        this.childCount = shuffleOrder.getLength();
    }

    /**
     * The child is asked with mode 0 in place of mode 2 so it never wraps on its own, and its end
     * falls through to the next child. Example: child 1 starts at window 3 and windowIndex is 5,
     * so local index 2 is passed; if the child answers 3, the result is 3 + 3 = 6.
     */
    @Override
    public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (isAtomic) {
            // Adapt repeat and shuffle mode to atomic combination.
            repeatMode = repeatMode == 1 ? 2 : repeatMode;
            shuffleModeEnabled = false;
        }
        // Find next window within current child.
        int childIndex = getChildIndexByWindowIndex(windowIndex);
        ConcatenatedTimeline timeline = (ConcatenatedTimeline) this;
        int firstWindowIndexInChild = timeline.firstWindowInChildIndices[childIndex];
        int nextWindowIndexInChild = timeline.timelines[childIndex].getNextWindowIndex(
                windowIndex - firstWindowIndexInChild,
                repeatMode == 2 ? 0 : repeatMode,
                shuffleModeEnabled);
        if (nextWindowIndexInChild != -1) {
            return firstWindowIndexInChild + nextWindowIndexInChild;
        }
        // If not found, find first window of next non-empty child.
        int nextChildIndex = getNextChildIndex(childIndex, shuffleModeEnabled);
        // Empty children contribute no windows, so they are skipped until a child with windows is
        // found or the walk returns -1.
        while (nextChildIndex != -1 && timeline.timelines[nextChildIndex].isEmpty()) {
            nextChildIndex = getNextChildIndex(nextChildIndex, shuffleModeEnabled);
        }
        if (nextChildIndex != -1) {
            return timeline.firstWindowInChildIndices[nextChildIndex]
                    + timeline.timelines[nextChildIndex].getFirstWindowIndex(shuffleModeEnabled);
        }
        // If not found, this is the last window.
        if (repeatMode == 2) {
            return getFirstWindowIndex(shuffleModeEnabled);
        }
        return -1;
    }

    /**
     * Mirror of getNextWindowIndex: the child is asked first, then the last window of the nearest
     * earlier non-empty child is used, and mode 2 wraps to the overall last window.
     */
    @Override
    public final int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (isAtomic) {
            // Adapt repeat and shuffle mode to atomic combination.
            repeatMode = repeatMode == 1 ? 2 : repeatMode;
            shuffleModeEnabled = false;
        }
        // Find previous window within current child.
        int childIndex = getChildIndexByWindowIndex(windowIndex);
        ConcatenatedTimeline timeline = (ConcatenatedTimeline) this;
        int firstWindowIndexInChild = timeline.firstWindowInChildIndices[childIndex];
        int previousWindowIndexInChild = timeline.timelines[childIndex].getPreviousWindowIndex(
                windowIndex - firstWindowIndexInChild,
                repeatMode == 2 ? 0 : repeatMode,
                shuffleModeEnabled);
        if (previousWindowIndexInChild != -1) {
            return firstWindowIndexInChild + previousWindowIndexInChild;
        }
        // If not found, find last window of previous non-empty child.
        int previousChildIndex = getPreviousChildIndex(childIndex, shuffleModeEnabled);
        while (previousChildIndex != -1 && timeline.timelines[previousChildIndex].isEmpty()) {
            previousChildIndex = getPreviousChildIndex(previousChildIndex, shuffleModeEnabled);
        }
        if (previousChildIndex != -1) {
            return timeline.firstWindowInChildIndices[previousChildIndex] + timeline.timelines[previousChildIndex].getLastWindowIndex(shuffleModeEnabled);
        }
        // If not found, this is the first window.
        if (repeatMode == 2) {
            return getLastWindowIndex(shuffleModeEnabled);
        }
        return -1;
    }

    /**
     * Starts at the shuffle order's last child or at childCount - 1, and walks backward over empty
     * children. Returns -1 when there are no children or all of them are empty, otherwise the
     * child's offset plus that child's own last window.
     */
    @Override
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        if (childCount == 0) {
            return -1;
        }
        if (isAtomic) {
            // Adapt shuffle mode to atomic combination.
            shuffleModeEnabled = false;
        }
        int lastChildIndex = shuffleModeEnabled ? shuffleOrder.getLastIndex() : childCount - 1;
        ConcatenatedTimeline timeline;
        while (true) {
            timeline = (ConcatenatedTimeline) this;
            if (!timeline.timelines[lastChildIndex].isEmpty()) {
                break;
            }
            lastChildIndex = getPreviousChildIndex(lastChildIndex, shuffleModeEnabled);
            if (lastChildIndex == -1) {
                return -1;
            }
        }
        return timeline.firstWindowInChildIndices[lastChildIndex] + timeline.timelines[lastChildIndex].getLastWindowIndex(shuffleModeEnabled);
    }

    /**
     * Mirror of getLastWindowIndex, starting at the shuffle order's first child or child 0 and
     * walking forward over empty children.
     */
    @Override
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        if (childCount == 0) {
            return -1;
        }
        if (isAtomic) {
            // Adapt shuffle mode to atomic combination.
            shuffleModeEnabled = false;
        }
        int firstChildIndex = shuffleModeEnabled ? shuffleOrder.getFirstIndex() : 0;
        ConcatenatedTimeline timeline;
        while (true) {
            timeline = (ConcatenatedTimeline) this;
            if (!timeline.timelines[firstChildIndex].isEmpty()) {
                break;
            }
            firstChildIndex = getNextChildIndex(firstChildIndex, shuffleModeEnabled);
            if (firstChildIndex == -1) {
                return -1;
            }
        }
        return timeline.firstWindowInChildIndices[firstChildIndex]
                + timeline.timelines[firstChildIndex].getFirstWindowIndex(shuffleModeEnabled);
    }

    /**
     * Fills the window from the child in local coordinates, then rewrites its tag and period range
     * into concatenated terms. Example: if the child starts at period 4 and its window covers
     * local periods 0 to 1, the result covers periods 4 to 5.
     */
    @Override
    public final Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        int childIndex = getChildIndexByWindowIndex(windowIndex);
        ConcatenatedTimeline timeline = (ConcatenatedTimeline) this;
        int firstWindowIndexInChild = timeline.firstWindowInChildIndices[childIndex];
        int firstPeriodIndexInChild = timeline.firstPeriodInChildIndices[childIndex];
        timeline.timelines[childIndex].getWindow(windowIndex - firstWindowIndexInChild, window, defaultPositionProjectionUs);
        Object manifest = timeline.childUids[childIndex];
        // A child tag equal to Window.PLACEHOLDER_UID is replaced by the bare child uid; any other
        // tag is paired with the child uid so windows stay distinct across children.
        if (!Window.PLACEHOLDER_UID.equals(window.tag)) {
            manifest = Pair.create(manifest, window.tag);
        }
        window.tag = manifest;
        window.firstPeriodIndex += firstPeriodIndexInChild;
        window.lastPeriodIndex += firstPeriodIndexInChild;
        return window;
    }

    @Override
    public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
        ConcatenatedTimeline timeline = (ConcatenatedTimeline) this;
        // Finds the child that holds the period from the first-period offsets. Example: with
        // offsets {0, 2, 5} and periodIndex 3, child 1 is chosen and its local period 1 is
        // requested.
        int childIndex = Util.binarySearchFloor(timeline.firstPeriodInChildIndices, periodIndex + 1);
        int firstWindowIndexInChild = timeline.firstWindowInChildIndices[childIndex];
        int firstPeriodIndexInChild = timeline.firstPeriodInChildIndices[childIndex];
        timeline.timelines[childIndex].getPeriod(periodIndex - firstPeriodIndexInChild, period, setIds);
        period.windowIndex += firstWindowIndexInChild;
        // The child must supply a non-null uid here; it is wrapped as (child uid, child period
        // uid), the same form that getIndexOfPeriod and getPeriodByUid expect.
        if (setIds) {
            Object manifest = timeline.childUids[childIndex];
            Object childPeriodUid = period.uid;
            Objects.requireNonNull(childPeriodUid);
            period.uid = Pair.create(manifest, childPeriodUid);
        }
        return period;
    }

    /**
     * Accepts only the pair uids built by getPeriod and getUidOfPeriod. Returns -1 for a non-pair,
     * for an unknown child uid, or when the child does not know the inner uid; otherwise it adds
     * the child's first-period offset.
     */
    @Override
    public final int getIndexOfPeriod(Object uid) {
        if (!(uid instanceof Pair)) {
            return -1;
        }
        Pair<?, ?> childUidAndChildPeriodUid = (Pair<?, ?>) uid;
        Object childUid = childUidAndChildPeriodUid.first;
        Object childPeriodUid = childUidAndChildPeriodUid.second;
        ConcatenatedTimeline timeline = (ConcatenatedTimeline) this;
        Integer childIndexValue = timeline.childIndexByUid.get(childUid);
        int childIndex = childIndexValue == null ? -1 : childIndexValue;
        if (childIndex == -1) {
            return -1;
        }
        int periodIndexInChild = timeline.timelines[childIndex].getIndexOfPeriod(childPeriodUid);
        return periodIndexInChild == -1
                ? -1
                : timeline.firstPeriodInChildIndices[childIndex] + periodIndexInChild;
    }

    /**
     * Expects a pair uid whose child uid is known. After the child fills the period with its inner
     * uid, the concatenated pair is written back and the window index is shifted to the
     * concatenated range.
     */
    @Override
    public final Period getPeriodByUid(Object uid, Period period) {
        Pair<?, ?> childUidAndChildPeriodUid = (Pair<?, ?>) uid;
        Object childUid = childUidAndChildPeriodUid.first;
        Object childPeriodUid = childUidAndChildPeriodUid.second;
        ConcatenatedTimeline timeline = (ConcatenatedTimeline) this;
        Integer childIndexValue = timeline.childIndexByUid.get(childUid);
        int childIndex = childIndexValue == null ? -1 : childIndexValue;
        int firstWindowIndexInChild = timeline.firstWindowInChildIndices[childIndex];
        timeline.timelines[childIndex].getPeriodByUid(childPeriodUid, period);
        period.windowIndex += firstWindowIndexInChild;
        period.uid = uid;
        return period;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        ConcatenatedTimeline timeline = (ConcatenatedTimeline) this;
        // Uses the same offset search as getPeriod, so the uid built here resolves back to the
        // same index through getIndexOfPeriod.
        int childIndex = Util.binarySearchFloor(timeline.firstPeriodInChildIndices, periodIndex + 1);
        int firstPeriodIndexInChild = timeline.firstPeriodInChildIndices[childIndex];
        Object childPeriodUid = timeline.timelines[childIndex].getUidOfPeriod(periodIndex - firstPeriodIndexInChild);
        return Pair.create(timeline.childUids[childIndex], childPeriodUid);
    }

    /**
     * Returns the next child index.
     *
     * @param childIndex         The index of child in this container.
     * @param shuffleModeEnabled Whether shuffle mode is enabled.
     * @return The next child index, or -1 if there is none.
     */
    public final int getNextChildIndex(int childIndex, boolean shuffleModeEnabled) {
        // Without shuffle the walk is plain list order and ends after childCount - 1; with
        // shuffle, the -1 from shuffleOrder ends the walk in the same way.
        return shuffleModeEnabled
                ? shuffleOrder.getNextIndex(childIndex)
                : childIndex < childCount - 1 ? childIndex + 1 : -1;
    }

    /**
     * Returns the previous child index.
     *
     * @param childIndex         The index of child in this container.
     * @param shuffleModeEnabled Whether shuffle mode is enabled.
     * @return The previous child index, or -1 if there is none.
     */
    public final int getPreviousChildIndex(int childIndex, boolean shuffleModeEnabled) {
        return shuffleModeEnabled
                ? shuffleOrder.getPreviousIndex(childIndex)
                : childIndex > 0 ? childIndex - 1 : -1;
    }

    /**
     * Returns the child index wrapping the timeline that contains the window with the given {@code
     * windowIndex}.
     */
    public abstract int getChildIndexByWindowIndex(int windowIndex);
}
