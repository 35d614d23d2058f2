/*
 * Animator listener bound to one expandable transformation behavior that clears the behavior's
 * current-animation field once an animation ends.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

public final class ExpandableBehaviorListener extends AnimatorListenerAdapter {
    public final ExpandableTransformationBehavior $behavior;

    public ExpandableBehaviorListener(ExpandableTransformationBehavior behavior) {
        this.$behavior = behavior;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Cleared on end so the behavior stops holding the finished animator.
        this.$behavior.currentAnimation = null;
    }
}
