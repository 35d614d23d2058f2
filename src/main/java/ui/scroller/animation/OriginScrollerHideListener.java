/*
 * Hides a FastOriginScroller's bubble when its animation ends or is cancelled, and drops the
 * scroller's reference to the bubble animator; both callbacks do the same two steps.
 */
package ui.scroller.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import uni.UNIDF2211E.widget.recycler.scroller.FastOriginScroller;

public final class OriginScrollerHideListener extends AnimatorListenerAdapter {

    public final FastOriginScroller scroller;

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
        // 8 is View.GONE; a cancelled animation still leaves the bubble hidden.
        this.scroller.bubble.setVisibility(8);
        // Clears the animator the scroller was holding for its bubble.
        this.scroller.bubbleAnimator = null;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.scroller.bubble.setVisibility(8);
        this.scroller.bubbleAnimator = null;
    }

    public OriginScrollerHideListener(FastOriginScroller fastOriginScroller) {
        this.scroller = fastOriginScroller;
    }
}
