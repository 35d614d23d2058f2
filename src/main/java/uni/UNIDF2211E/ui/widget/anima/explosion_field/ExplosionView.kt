package uni.UNIDF2211E.ui.widget.anima.explosion_field

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import kotlin.random.Random

/**
 * A see-through layer over the whole window on which a removed view breaks into small pieces that
 * fly apart and fade. expansion is how far (x, y) the drawn area may grow beyond the view.
 */
class ExplosionView(context: Context) : View(context) {

    @JvmField
    val expansion = intArrayOf(32, 32)

    private class Piece(val color: Int, var x: Float, var y: Float, val dx: Float, val dy: Float, val size: Float)

    private val explosions = ArrayList<Pair<List<Piece>, ValueAnimator>>()
    private val paint = Paint()

    /** Breaks the bitmap (the view's image, at bound in this layer) into pieces after startDelay. */
    fun explode(bitmap: Bitmap, bound: Rect, startDelay: Long, view: View?) {
        val pieces = ArrayList<Piece>()
        val step = (bitmap.width.coerceAtLeast(bitmap.height) / 12).coerceAtLeast(4)
        for (x in 0 until bitmap.width step step) for (y in 0 until bitmap.height step step) {
            pieces.add(
                Piece(
                    bitmap.getPixel(x, y), bound.left + expansion[0] + x.toFloat(), bound.top + expansion[1] + y.toFloat(),
                    (Random.nextFloat() - 0.5f) * expansion[0] * 4, (Random.nextFloat() - 0.5f) * expansion[1] * 4, step.toFloat()
                )
            )
        }
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(600)
        val explosion = Pair(pieces as List<Piece>, animator)
        animator.startDelay = startDelay
        animator.addUpdateListener { invalidate() }
        animator.addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                explosions.remove(explosion)
                invalidate()
            }
        })
        explosions.add(explosion)
        animator.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for ((pieces, animator) in explosions) {
            val f = animator.animatedValue as Float
            for (p in pieces) {
                paint.color = p.color
                paint.alpha = ((1 - f) * android.graphics.Color.alpha(p.color)).toInt()
                canvas.drawRect(p.x + p.dx * f, p.y + p.dy * f, p.x + p.dx * f + p.size, p.y + p.dy * f + p.size, paint)
            }
        }
    }

    companion object {
        /** A layer laid over the activity's whole window. */
        fun attachToWindow(activity: Activity): ExplosionView {
            val root = activity.findViewById<ViewGroup>(android.R.id.content)
            return ExplosionView(activity).also {
                root.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }
    }
}
