/*
 * Triggers one redraw of the given view when the animation it listens to ends.
 */
package explosion

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Redraws the explosion layer once the shake before the burst is over. */
class ExplosionAnimatorListener(private val explosionView: View) : AnimatorListenerAdapter() {
    /**
     * Also runs after a cancel, since Animator calls onAnimationEnd then too.
     */
    override fun onAnimationEnd(animation: Animator) {
        explosionView.invalidate()
    }
}
