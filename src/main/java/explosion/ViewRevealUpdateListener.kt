/*
 * Moves the view to a new random offset on every animation frame.
 */
package explosion

import android.animation.ValueAnimator
import android.view.View
import kotlin.random.Random

/** Shakes the view a little while the animation runs, before it bursts. */
class ViewRevealUpdateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Each axis moves up to 2.5% of the size either way: a 200 px wide view moves between -5
        // and 5 px.
        view.translationX = (Random.nextFloat() - 0.5f) * view.width * 0.05f
        view.translationY = (Random.nextFloat() - 0.5f) * view.height * 0.05f
    }
}
