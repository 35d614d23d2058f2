// Stand-in for a ExoPlayer internal under the name the first commit uses; called members only.
package app.media;

import trackselection.TrackSelectionArray;

/** The player's listener of its source and track changes. */
public interface Player {
    interface PlaybackListener {
        void onTracksChanged(Object trackGroups, TrackSelectionArray trackSelections);

        void onSourceChanged(PlaybackSource source, int index);

        void onSourceLoaded(Object loadedSource);
    }
}
