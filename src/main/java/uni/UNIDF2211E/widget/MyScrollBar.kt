/*
 * Draws a rounded thumb from two fractions that only updateScroll sets, so the owner has to call
 * it whenever the scroll view scrolls or changes size.
 */
package uni.UNIDF2211E.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView
import theme.ThemeStore

/** A thin bar beside a NestedScrollView whose thumb follows the scroll position. */
class MyScrollBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ThemeStore.accentColor(context) }
    private var fraction = 0f
    private var thumbFraction = 1f

    fun updateScroll(scrollView: NestedScrollView) {
        val content = scrollView.getChildAt(0)?.height ?: 0
        val visible = scrollView.height
        val range = content - visible
        // Thumb length is the visible share of the content, at least a tenth: 500 px visible of
        // 2000 px gives 0.25.
        thumbFraction = if (content > 0) (visible.toFloat() / content).coerceIn(0.1f, 1f) else 1f
        fraction = if (range > 0) scrollView.scrollY.toFloat() / range else 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val thumb = height * thumbFraction
        // The thumb moves over the height minus its own length: height 400, a 0.25 thumb and
        // fraction 0.5 give top (400 - 100) * 0.5 = 150.
        val top = (height - thumb) * fraction
        canvas.drawRoundRect(0f, top, width.toFloat(), top + thumb, width / 2f, width / 2f, paint)
    }

    companion object {
        @JvmField
        val classInit = 0
    }
}
