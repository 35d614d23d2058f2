package checkanim

import android.animation.ValueAnimator
import uni.UNIDF2211E.ui.widget.checkbox.SmoothCheckBox

/** The check box's fill animation: it is redrawn on each step. */
class CheckProgressListener(private val box: SmoothCheckBox) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) = box.postInvalidate()
}

/** The fill animation when the box is unchecked. */
class UncheckProgressListener(private val box: SmoothCheckBox) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) = box.postInvalidate()
}

/** The check box's bounce: its scale follows the animated value. */
class CheckScaleListener(private val box: SmoothCheckBox) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        box.scaleX = scale
        box.scaleY = scale
    }
}

/** The bounce when the box is unchecked. */
class UncheckScaleListener(private val box: SmoothCheckBox) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        box.scaleX = scale
        box.scaleY = scale
    }
}
