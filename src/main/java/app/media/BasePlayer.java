/*
 * Implements convenience operations of i1_2 on top of its primitive methods. play and pause go
 * through g, and seekTo keeps the current window index from q(). The window queries read the
 * current timeline from j() and report false or no neighbour when it is empty.
 */
package app.media;

import app.media.g1_2;
import app.media.i1_2;
import app.media.v1_2;

public abstract class BasePlayer implements i1_2 {
    /**
     * One scratch window reused by every o() lookup in this class, so each window query overwrites
     * the previous contents.
     */
    public final v1_2.d_2 window = new v1_2.d_2();

    @Override
    public final boolean p() {
        // True only when all three hold: playback state is 3, l() is true and i() is 0.
        return getPlaybackState() == 3 && l() && i() == 0;
    }

    public final boolean hasNextWindow() {
        v1_2 currentTimeline = j();
        int i = -1;
        if (!currentTimeline.r()) {
            int currentWindowIndex = q();
            getRepeatMode();
            r();
            i = currentTimeline.f(currentWindowIndex, 0, false);
        }
        // An empty timeline leaves i at -1, the same value the lookup uses for no adjacent window.
        if (i != -1) {
            return true;
        }
        return false;
    }

    @Override
    public final void setPlaybackSpeed(float f) {
        g1_2 playbackParameters = b();
        // Only the speed changes; the b field of the current parameters is carried over unchanged.
        d(new g1_2(f, playbackParameters.b));
    }

    public final boolean hasPreviousWindow() {
        v1_2 currentTimeline = j();
        int i = -1;
        if (!currentTimeline.r()) {
            int currentWindowIndex = q();
            getRepeatMode();
            r();
            i = currentTimeline.m(currentWindowIndex, 0, false);
        }
        if (i != -1) {
            return true;
        }
        return false;
    }

    /**
     * Fills the shared window for the current index via o() and reads its state; an empty timeline
     * gives false without a lookup.
     */
    public final boolean isCurrentWindowDynamic() {
        v1_2 currentTimeline = j();
        return !currentTimeline.r() && currentTimeline.o(q(), this.window).b();
    }

    public final boolean isCurrentWindowLive() {
        v1_2 currentTimeline = j();
        return !currentTimeline.r() && currentTimeline.o(q(), this.window).h;
    }

    @Override
    public final void pause() {
        g(false);
    }

    @Override
    public final void play() {
        g(true);
    }

    @Override
    public final void seekTo(long positionMs) {
        k(q(), positionMs);
    }
}
