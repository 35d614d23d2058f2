/*
 * Runs a linear float animation from startValue to endValue over durationMs, passing each frame's
 * value to one listener and then signalling the end to a second listener. Callers set the public
 * fields first and then call startAnimation, which builds a fresh ValueAnimator from the current
 * field values. The two nested classes wrap Kotlin functions so they can serve as those listeners.
 */
package app.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 浮点数数值变化值回调
 */
public final class FloatAnimator {

    public LinearInterpolator interpolator = new LinearInterpolator();
    public long durationMs = 1000L;
    public ValueAnimator animator;
    public OnValueUpdateListener updateListener;
    public OnAnimationEndListener endListener;
    public float startValue = 0f;
    public float endValue = 1f;

    /**
     * An earlier animator is cancelled, without calling its end callback, before a new one starts.
     */
    public final void startAnimation() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        // Start, end, duration and interpolator are read here, so changes to those fields after
        // this call apply only from the next startAnimation.
        animator = ValueAnimator.ofFloat(startValue, endValue);
        animator.setDuration(durationMs);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animation) {
                // The listener field is read on each frame, so it can be set or cleared while the
                // animation runs; with none set, frames are dropped.
                if (updateListener == null) {
                    return;
                }
                // ofFloat yields Float values, so this cast holds; with the defaults the values
                // rise from 0 to 1 over one second.
                float floatValue = (float) animation.getAnimatedValue();
                updateListener.onValueUpdate(floatValue);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public final void onAnimationStart(Animator animation) {
            }

            @Override
            public final void onAnimationEnd(Animator animation) {
                // Android also calls onAnimationEnd after cancel(), so cancelling the public
                // animator from outside still reaches the end listener; startAnimation avoids this
                // by removing listeners first.
                if (endListener == null) {
                    return;
                }
                endListener.onAnimationFinished();
            }

            @Override
            public final void onAnimationCancel(Animator animation) {
            }

            @Override
            public final void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    // Interface definitions for callbacks
    public interface OnValueUpdateListener {
        void onValueUpdate(float f) ;
    }

    public interface OnAnimationEndListener {
        void onAnimationFinished() ;
    }

    /** Hands each value to a function (a Kotlin function reference such as BaseFragment's updateView). */
    public static final class UpdateListener implements OnValueUpdateListener {
        private final Function1<? super Float, Unit> onUpdate;

        public UpdateListener(Function1<? super Float, Unit> onUpdate) {
            this.onUpdate = onUpdate;
        }

        @Override
        public void onValueUpdate(float f) {
            // The float is boxed to a Float for the Kotlin function, and its Unit result is
            // ignored.
            onUpdate.invoke(f);
        }
    }

    /** Calls a function of a value when the animation ends; the end tells no value, so it gets NaN. */
    public static final class EndListener implements OnAnimationEndListener {
        private final Function1<? super Float, Unit> onEnd;

        public EndListener(Function1<? super Float, Unit> onEnd) {
            this.onEnd = onEnd;
        }

        @Override
        public void onAnimationFinished() {
            // NaN never equals any number, so a receiving function should test for it with
            // Float.isNaN, not with ==.
            onEnd.invoke(Float.NaN);
        }
    }
}
