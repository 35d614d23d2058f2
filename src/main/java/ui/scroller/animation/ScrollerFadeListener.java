/*
 * Hides a FastScroller's scrollbar when its animation ends or is cancelled, and drops the
 * scroller's reference to that animator; both callbacks do the same work.
 */
package ui.scroller.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import uni.UNIDF2211E.widget.recycler.scroller.FastScroller;

public final class ScrollerFadeListener extends AnimatorListenerAdapter {

    public final FastScroller scroller;

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
        // 8 is View.GONE; a cancelled animation still leaves the scrollbar hidden.
        this.scroller.scrollbar.setVisibility(8);
        // Clears the animator the scroller was holding for its scrollbar.
        this.scroller.scrollbarAnimator = null;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.scroller.scrollbar.setVisibility(8);
        this.scroller.scrollbarAnimator = null;
    }

    public ScrollerFadeListener(FastScroller fastScroller) {
        this.scroller = fastScroller;
    }
}
