/*
 * Keeps the ordered playlist of media source holders and produces ConcatenatedTimeline snapshots
 * of them. Each holder wraps its source in a MaskingMediaSource and records its first global
 * window index, the ids of its live periods and a removed flag. Once the playlist is prepared, new
 * holders get a prepared child source whose events pass through a ForwardingEventListener. That
 * listener rewrites window indices and period uids into playlist coordinates before handing them
 * to the shared dispatchers. A holder's source is released only after it has been removed and its
 * last period has been released.
 */
package app.media;

import android.os.Handler;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import analytics.ReadBookActions;
import source.MaskingMediaPeriod;
import source.MaskingMediaSource;
import source.MaskingTimeline;
import source.MediaPeriod;
import source.MediaSource;
import source.MediaSourceEventListener;
import source.ReadBookDataKey;
import source.ReadBookPageSource;
import source.ShuffleOrder;
import upstream.TransferListener;
import util.Util;

public final class ConcatenatedPlaylistManager {
    public interface PlaylistListener {
    }

    /**
     * Stored in holderInfoMap by prepareChildSource; the exact caller and forwarder objects given
     * at prepare time are needed later to disable, release and unregister the source.
     */
    public static final class SourceRecord {
        public final MediaSource mediaSource;
        public final MediaSource.SourceInfoListener sourceCaller;
        public final ForwardingEventListener eventForwarder;

        public SourceRecord(MediaSource mediaSource, MediaSource.SourceInfoListener sourceCaller, ForwardingEventListener eventForwarder) {
            this.mediaSource = mediaSource;
            this.sourceCaller = sourceCaller;
            this.eventForwarder = eventForwarder;
        }
    }

    /**
     * One instance is created per prepared holder. Child events reach the playlist's listeners
     * only after updateEventDispatchers has converted them to playlist coordinates and accepted
     * them.
     */
    public final class ForwardingEventListener implements MediaSourceEventListener, DrmSessionEventListener {

        public final MediaSourceHolder holder;
        /**
         * Both dispatchers start as the manager's shared ones and are replaced through
         * withParameters only when the window index or period id differs from the previous event,
         * so a run of events for the same period reuses them.
         */
        public MediaSourceEventListener.EventDispatcher eventDispatcher;
        public DrmSessionEventListener.EventDispatcher drmDispatcher;

        public ForwardingEventListener(MediaSourceHolder holder) {
            this.eventDispatcher = ConcatenatedPlaylistManager.this.mediaSourceEventDispatcher;
            this.drmDispatcher = ConcatenatedPlaylistManager.this.drmEventDispatcher;
            this.holder = holder;
        }

        @Override
        public final void h() {

        }

        /**
         * Returns false, and the event is dropped, when a period id is given but none of the
         * holder's periods has the same windowSequenceNumber. Example: holder.windowIndex 4 and a
         * child windowIndex 1 give window 5 in the playlist, with period uid (holder uid, child
         * period uid).
         */
        public final boolean updateEventDispatchers(
                int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
            MediaSource.MediaPeriodId mediaPeriodIdInMediaSource = null;
            // A null period id skips the lookup and forwards a window-level event with a null
            // period id.
            if (mediaPeriodId != null) {
                // Only periods of this holder are forwarded, with the holder's uid added to the period uid.
                for (int i = 0; i < holder.mediaPeriods.size(); i++) {
                    if (((MediaSource.MediaPeriodId) holder.mediaPeriods.get(i)).windowSequenceNumber == mediaPeriodId.windowSequenceNumber) {
                        Object periodUid = mediaPeriodId.periodUid;
                        mediaPeriodIdInMediaSource = mediaPeriodId.copyWithPeriodUid(Pair.create(holder.uid, periodUid));
                        break;
                    }
                }
                if (mediaPeriodIdInMediaSource == null) {
                    return false;
                }
            }
            // The holder's windowIndex must be up to date, because it is the only offset used to
            // map the child's windows into the playlist.
            int windowIndexInConcatenatedMediaSource = windowIndex + holder.windowIndex;
            if (eventDispatcher.windowIndex != windowIndexInConcatenatedMediaSource
                    || !Util.areEqual(eventDispatcher.mediaPeriodId, mediaPeriodIdInMediaSource)) {
                eventDispatcher =
                        ConcatenatedPlaylistManager.this.mediaSourceEventDispatcher.withParameters(
                                windowIndexInConcatenatedMediaSource, mediaPeriodIdInMediaSource);
            }
            if (drmDispatcher.windowIndex != windowIndexInConcatenatedMediaSource
                    || !Util.areEqual(drmDispatcher.mediaPeriodId, mediaPeriodIdInMediaSource)) {
                drmDispatcher =
                        ConcatenatedPlaylistManager.this.drmEventDispatcher.withParameters(
                                windowIndexInConcatenatedMediaSource, mediaPeriodIdInMediaSource);
            }
            return true;
        }

        // DrmSessionEventListener Implementation

        @Override
        public final void onDrmSessionAcquired(
                int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, int state) {
            // Every callback below follows the same pattern: it forwards only after
            // updateEventDispatchers accepts the event, so events for periods the holder no longer
            // tracks are dropped.
            if (updateEventDispatchers(windowIndex, mediaPeriodId)) {
                this.drmDispatcher.drmSessionAcquired(state);
            }
        }

        @Override
        public final void O(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
            if (updateEventDispatchers(windowIndex, mediaPeriodId)) {
                this.drmDispatcher.b();
            }
        }

        @Override
        public final void onDrmSessionManagerError(
                int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, Exception error) {
            if (updateEventDispatchers(windowIndex, mediaPeriodId)) {
                this.drmDispatcher.drmSessionManagerError(error);
            }
        }

        @Override
        public final void Q(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
            if (updateEventDispatchers(windowIndex, mediaPeriodId)) {
                this.drmDispatcher.c();
            }
        }

        @Override
        public final void r(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
            if (updateEventDispatchers(windowIndex, mediaPeriodId)) {
                this.drmDispatcher.f();
            }
        }

        @Override
        public final void z(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
            if (updateEventDispatchers(windowIndex, mediaPeriodId)) {
                this.drmDispatcher.a();
            }
        }

        // MediaSourceEventListener Implementation

        @Override
        public final void onLoadStarted(
                int windowIndex,
                @Nullable MediaSource.MediaPeriodId mediaPeriodId,
                ReadBookDataKey loadEventInfo,
                ReadBookPageSource mediaLoadData) {
            if (updateEventDispatchers(windowIndex, mediaPeriodId)) {
                this.eventDispatcher.loadStarted(loadEventInfo, mediaLoadData);
            }
        }

        @Override
        public final void onLoadCompleted(
                int windowIndex,
                @Nullable MediaSource.MediaPeriodId mediaPeriodId,
                ReadBookDataKey loadEventInfo,
                ReadBookPageSource mediaLoadData) {
            if (updateEventDispatchers(windowIndex, mediaPeriodId)) {
                this.eventDispatcher.loadCompleted(loadEventInfo, mediaLoadData);
            }
        }

        @Override
        public final void onLoadCanceled(
                int windowIndex,
                @Nullable MediaSource.MediaPeriodId mediaPeriodId,
                ReadBookDataKey loadEventInfo,
                ReadBookPageSource mediaLoadData) {
            if (updateEventDispatchers(windowIndex, mediaPeriodId)) {
                this.eventDispatcher.loadCanceled(loadEventInfo, mediaLoadData);
            }
        }

        @Override
        public final void onLoadError(
                int windowIndex,
                @Nullable MediaSource.MediaPeriodId mediaPeriodId,
                ReadBookDataKey loadEventInfo,
                ReadBookPageSource mediaLoadData,
                IOException error,
                boolean wasCanceled) {
            if (updateEventDispatchers(windowIndex, mediaPeriodId)) {
                this.eventDispatcher.loadError(loadEventInfo, mediaLoadData, error, wasCanceled);
            }
        }

        @Override
        public final void onDownstreamFormatChanged(
                int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, ReadBookPageSource mediaLoadData) {
            if (updateEventDispatchers(windowIndex, mediaPeriodId)) {
                this.eventDispatcher.downstreamFormatChanged(mediaLoadData);
            }
        }
    }

    /**
     * Per-entry state of the playlist; MediaSourceInfo exposes its uid and masking timeline to
     * callers that only need those.
     */
    public static final class MediaSourceHolder implements MediaSourceInfo {

        /**
         * A fresh Object compares by identity, so each holder has a unique key in mediaSourceByUid
         * and a unique first half of its concatenated period uids.
         */
        public final Object uid;

        // Final values
        public final MaskingMediaSource maskingMediaSource;
        /**
         * Ids of the periods created from this holder; updateEventDispatchers matches against
         * them, and a non-empty list keeps the source from being released or disabled.
         */
        public final ArrayList mediaPeriods;

        // Calculated values
        public int windowIndex;
        /**
         * Set by removeMediaSourceRange and cleared by addMediaSources; maybeReleaseChild releases
         * the source only while this is true and mediaPeriods is empty.
         */
        public boolean removed;

        public MediaSourceHolder(MediaSource firstMediaSource, boolean useLazyPreparation) {
            this.maskingMediaSource = new MaskingMediaSource(firstMediaSource, useLazyPreparation);
            this.mediaPeriods = new ArrayList<MediaSource.MediaPeriodId>();
            this.uid = new Object();
        }

        @Override
        public final Object getUid() {
            return uid;
        }

        @Override
        public final Timeline getTimeline() {
            return maskingMediaSource.timeline;
        }

    }

    /**
     * Playlist order; a holder's position here is its child index in the timelines built by
     * createTimeline.
     */
    public final ArrayList mediaSourceHolders;
    public final ConcatenatedPlaylistManager.PlaylistListener listener;
    public final HashMap mediaSourceByUid;
    /**
     * Prepared holders that were added while no period existed; releaseDelayedHolders disables
     * them once a period exists and they have none of their own.
     */
    public final HashSet delayedHolders;
    /**
     * Keyed by identity, so a period is matched only by the same object reference.
     */
    public final IdentityHashMap<MediaPeriod, MediaSourceHolder> mediaSourceByMediaPeriod;
    public final MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher;
    public final DrmSessionEventListener.EventDispatcher drmEventDispatcher;
    @Nullable
    public TransferListener mediaTransferListener;
    /**
     * A holder has an entry only between prepareChildSource and maybeReleaseChild, so lookups for
     * unprepared holders return null and are skipped.
     */
    public final HashMap<MediaSourceHolder, SourceRecord> holderInfoMap;
    public ShuffleOrder shuffleOrder;
    public boolean isPrepared;

    /**
     * When a listener is given, the same object is registered with both the media-source and the
     * DRM dispatcher, and its events are delivered on eventHandler.
     */
    public ConcatenatedPlaylistManager(PlaylistListener listener, @Nullable ReadBookActions mediaSourceEventListener, Handler eventHandler) {
        this.listener = listener;
        this.shuffleOrder = new ShuffleOrder.Default(new Random());
        this.mediaSourceByMediaPeriod = new IdentityHashMap<>();
        this.mediaSourceByUid = new HashMap();
        this.mediaSourceHolders = new ArrayList();
        this.mediaSourceEventDispatcher = new MediaSourceEventListener.EventDispatcher();
        this.drmEventDispatcher = new DrmSessionEventListener.EventDispatcher();
        this.holderInfoMap = new HashMap<>();
        this.delayedHolders = new HashSet();
        if (mediaSourceEventListener != null) {
            this.mediaSourceEventDispatcher.listenerAndHandlers.add(new MediaSourceEventListener.EventDispatcher.ListenerAndHandler(eventHandler, mediaSourceEventListener));
            this.drmEventDispatcher.listenerAndHandlers.add(new DrmSessionEventListener.EventDispatcher.ListenerAndHandler(eventHandler, mediaSourceEventListener));
        }
    }

    /**
     * Inserts the holders at index and then rebuilds the timeline; an empty list leaves the
     * playlist and shuffle order unchanged and only rebuilds. The caller's shuffle order replaces
     * the current one, so it must already describe the new size.
     */
    public final Timeline addMediaSources(int index, List<MediaSourceHolder> holders, ShuffleOrder shuffleOrder) {
        if (!holders.isEmpty()) {
            this.shuffleOrder = shuffleOrder;

            for (int i = index; i < holders.size() + index; ++i) {
                MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) holders.get(i - index);
                // Each new holder starts right after its predecessor. Example: a previous holder
                // at window 2 with 3 windows puts the new holder at window 5; a holder inserted at
                // 0 starts at window 0.
                if (i > 0) {
                    MediaSourceHolder previousHolder = (MediaSourceHolder) this.mediaSourceHolders.get(i - 1);
                    MaskingTimeline previousTimeline = previousHolder.maskingMediaSource.timeline;
                    int previousWindowIndex = previousHolder.windowIndex;

                    mediaSourceHolder.windowIndex = previousWindowIndex + previousTimeline.getWindowCount();
                    mediaSourceHolder.removed = false;
                    mediaSourceHolder.mediaPeriods.clear();
                } else {
                    mediaSourceHolder.windowIndex = 0;
                    mediaSourceHolder.removed = false;
                    mediaSourceHolder.mediaPeriods.clear();
                }

                // The shift is applied before the insert, so it moves exactly the holders that end
                // up after the new one, by the new holder's window count.
                updateWindowOffsets(i, mediaSourceHolder.maskingMediaSource.timeline.getWindowCount());
                this.mediaSourceHolders.add(i, mediaSourceHolder);
                this.mediaSourceByUid.put(mediaSourceHolder.getUid(), mediaSourceHolder);
                // If the playlist is already prepared, prepare the media source for the new holder and
                // disable it if needed.
                if (this.isPrepared) {
                    prepareChildSource(mediaSourceHolder);
                    // With no live period anywhere, the new source stays enabled and is queued for
                    // releaseDelayedHolders; otherwise it is disabled right away until a period is
                    // requested from it.
                    if (this.mediaSourceByMediaPeriod.isEmpty()) {
                        this.delayedHolders.add(mediaSourceHolder);
                    } else {
                        ConcatenatedPlaylistManager.SourceRecord sourceRecord = this.holderInfoMap.get(mediaSourceHolder);
                        if (sourceRecord != null) {
                            sourceRecord.mediaSource.disable(sourceRecord.sourceCaller);
                        }
                    }
                }
            }
        }

        // createTimeline recomputes every offset from scratch, so the incremental offsets above
        // matter only between this insert and the rebuild.
        return this.createTimeline();
    }

    /**
     * Adds the delta to every holder from startIndex to the end; the delta is negative on removal.
     */
    public final void updateWindowOffsets(int startIndex, int windowOffsetUpdate) {
        for (int i = startIndex; i < this.mediaSourceHolders.size(); i++) {
            ((MediaSourceHolder) mediaSourceHolders.get(i)).windowIndex += windowOffsetUpdate;
        }
    }

    /**
     * Recomputes each holder's windowIndex as a running sum of window counts; for example, counts
     * 2, 3 and 1 give offsets 0, 2 and 5. An empty playlist yields Timeline.EMPTY.
     */
    public final Timeline createTimeline() {
        if (this.mediaSourceHolders.isEmpty()) {
            return Timeline.EMPTY;
        }
        int windowOffset = 0;

        for (int i = 0; i < this.mediaSourceHolders.size(); ++i) {
            ConcatenatedPlaylistManager.MediaSourceHolder mediaSourceHolder = (ConcatenatedPlaylistManager.MediaSourceHolder) this.mediaSourceHolders.get(i);
            mediaSourceHolder.windowIndex = windowOffset;
            windowOffset += mediaSourceHolder.maskingMediaSource.timeline.getWindowCount();
        }

        return new ConcatenatedTimeline(this.mediaSourceHolders, this.shuffleOrder);
    }

    /**
     * Disables and forgets only the delayed holders that currently have no periods; holders still
     * serving a period stay queued.
     */
    public final void releaseDelayedHolders() {
        Iterator<MediaSourceHolder> iterator = this.delayedHolders.iterator();

        while (iterator.hasNext()) {
            ConcatenatedPlaylistManager.MediaSourceHolder mediaSourceHolder = iterator.next();
            if (mediaSourceHolder.mediaPeriods.isEmpty()) {
                ConcatenatedPlaylistManager.SourceRecord sourceRecord = this.holderInfoMap.get(mediaSourceHolder);
                if (sourceRecord != null) {
                    sourceRecord.mediaSource.disable(sourceRecord.sourceCaller);
                }

                iterator.remove();
            }
        }

    }

    /**
     * The record is stored before prepareSource so that later disable and release calls can find
     * the exact caller and forwarder. The forwarder is registered for both media and DRM events on
     * handlers made by Util.createHandler.
     */
    public final void prepareChildSource(ConcatenatedPlaylistManager.MediaSourceHolder mediaSourceHolder) {
        MaskingMediaSource maskingMediaSource = mediaSourceHolder.maskingMediaSource;
        ReadyStateCallback mediaSourceCaller = new ReadyStateCallback(this);
        ConcatenatedPlaylistManager.ForwardingEventListener eventListener = new ConcatenatedPlaylistManager.ForwardingEventListener(mediaSourceHolder);
        this.holderInfoMap.put(mediaSourceHolder, new ConcatenatedPlaylistManager.SourceRecord(maskingMediaSource, mediaSourceCaller, eventListener));
        maskingMediaSource.addEventListener(Util.createHandler(), eventListener);
        maskingMediaSource.addDrmEventListener(Util.createHandler(), eventListener);
        maskingMediaSource.prepareSource(mediaSourceCaller, this.mediaTransferListener);
    }

    /**
     * Releases only a holder that has been removed and whose last period is gone; releasing the
     * source before removing the listeners and dropping it from delayedHolders leaves no
     * references to it in the manager.
     */
    public final void maybeReleaseChild(MediaSourceHolder mediaSourceHolder) {
        if (mediaSourceHolder.removed && mediaSourceHolder.mediaPeriods.isEmpty()) {
            ConcatenatedPlaylistManager.SourceRecord sourceRecord = (ConcatenatedPlaylistManager.SourceRecord) this.holderInfoMap.remove(mediaSourceHolder);
            // The holder must have been prepared, or this throws; removeMediaSourceRange only
            // calls it when the playlist is prepared.
            Objects.requireNonNull(sourceRecord);
            sourceRecord.mediaSource.releaseSource(sourceRecord.sourceCaller);
            sourceRecord.mediaSource.removeEventListener(sourceRecord.eventForwarder);
            sourceRecord.mediaSource.removeDrmEventListener(sourceRecord.eventForwarder);
            delayedHolders.remove(mediaSourceHolder);
        }
    }

    /**
     * The period must have been registered in mediaSourceByMediaPeriod and must be a
     * MaskingMediaPeriod, since its id is used to update the holder's list.
     */
    public final void releaseMediaPeriod(MediaPeriod mediaPeriod) {
        MediaSourceHolder holder = this.mediaSourceByMediaPeriod.remove(mediaPeriod);
        Objects.requireNonNull(holder);
        holder.maskingMediaSource.releasePeriod(mediaPeriod);
        holder.mediaPeriods.remove(((MaskingMediaPeriod) mediaPeriod).id);

        // Delayed holders are disabled only while some other period is still alive.
        if (!this.mediaSourceByMediaPeriod.isEmpty()) {
            releaseDelayedHolders();
        }

        // Runs last so a holder removed earlier is released once its final period is gone.
        maybeReleaseChild(holder);
    }

    /**
     * Removes [fromIndex, toIndex) from the end backward so the indices still to be visited do not
     * shift. Example: removing 1 to 3 takes index 2 and then index 1, and each step lowers the
     * offsets of the holders after it by the removed window count.
     */
    public final void removeMediaSourceRange(int fromIndex, int toIndex) {
        for (int index = toIndex - 1; index >= fromIndex; index--) {
            MediaSourceHolder holder = (MediaSourceHolder) mediaSourceHolders.remove(index);
            mediaSourceByUid.remove(holder.getUid());
            updateWindowOffsets(index, -holder.maskingMediaSource.timeline.getWindowCount());
            holder.removed = true;
            if (isPrepared) {
                maybeReleaseChild(holder);
            }
        }
    }

    public final int getSize() {
        return mediaSourceHolders.size();
    }
}
