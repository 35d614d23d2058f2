/*
 * Holds two untyped objects whose meaning depends on which callback runs, and casts them
 * accordingly; a pairing that does not match the callback throws ClassCastException. As a
 * ListenerSet event it reports a track change from a PlaybackInfo and a TrackSelectionArray. As a
 * flag callback it looks up an item for each flag in a ReadBookActions and then refreshes the
 * view. As a search-mode callback it saves the choice, updates the label, restarts the search and
 * closes the dialog.
 */
package app.media;

import android.app.Dialog;
import android.util.SparseArray;

import java.util.Objects;

import analytics.ReadBookActions;
import analytics.ReadBookView;
import dialogs.SearchModeDialog;
import dialogs.SwitchDialog;
import dialogs.ToggleDialog;
import trackselection.TrackSelectionArray;
import uni.UNIDF2211E.ui.book.search.ResultActivity;
import util.FlagSet;
import util.ListenerSet;
import analytics.AnalyticsUtils;

public class MultiCallbackAdapter implements ListenerSet.Event, ListenerSet.IterationFinishedEvent, SwitchDialog.Callback, SearchModeDialog.Callback, ToggleDialog.Callback {
    public MultiCallbackAdapter(Object obj, Object obj2) {
        first = obj;
        second = obj2;
    }


    @Override
    public final void invoke(Object obj) {
        PlaybackInfo playbackInfo = (PlaybackInfo) first;
        TrackSelectionArray trackSelections = (TrackSelectionArray) second;
        ((Player.PlaybackListener) obj).onTracksChanged(playbackInfo.trackGroups, trackSelections);
    }

    @Override
    public final void onFlagsChanged(Object obj, FlagSet flags) {
        ReadBookActions readBookActions = (ReadBookActions) first;
        ReadBookView readBookView = (ReadBookView) obj;

        // Every flag must have a matching item.
        SparseArray<ReadBookView.ItemHolder> sparseArray = readBookActions.items;
        // The lookup runs before refresh, so a flag with no item throws before the view is
        // refreshed.
        SparseArray<ReadBookView.ItemHolder> sparseArray2 = new SparseArray<>(flags.size());
        for (int i = 0; i < flags.size(); i++) {
            int keyAt = flags.get(i);
            ReadBookView.ItemHolder container = sparseArray.get(keyAt);
            Objects.requireNonNull(container);
            sparseArray2.append(keyAt, container);
        }

        readBookView.refresh();
    }

    @Override
    public final void onMatchChanged(boolean z) {
        final ResultActivity precisionSearchDialog = (ResultActivity) first;
        Dialog dialog = (SearchModeDialog) second;
        // The label is set from the value read back from the saved preference, not from z
        // directly, so it shows what was actually stored under precisionSearch.
        AnalyticsUtils.putBoolean(precisionSearchDialog, "precisionSearch", z);
        precisionSearchDialog.getBinding().tvSearchType.setText(AnalyticsUtils.getBoolean(precisionSearchDialog, "precisionSearch", false) ? "精准搜索" : "模糊搜索");
        precisionSearchDialog.startSearch();
        // Dismissed only after the new search has been started.
        dialog.dismiss();
    }


    public final Object first;
    public final Object second;
}
