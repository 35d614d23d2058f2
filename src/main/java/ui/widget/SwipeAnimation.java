/*
 * Animation that drives a SwipeRefreshLayout by passing each frame's interpolated time to
 * setAnimationProgress; it changes no Transformation itself.
 */
package ui.widget;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import uni.UNIDF2211E.widget.SwipeRefreshLayout;

public final class SwipeAnimation extends Animation {
    public final SwipeRefreshLayout layout;

    public SwipeAnimation(SwipeRefreshLayout swipeRefreshLayout) {
        this.layout = swipeRefreshLayout;
    }

    @Override // android.view.animation.Animation
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        this.layout.setAnimationProgress(interpolatedTime);
    }
}
