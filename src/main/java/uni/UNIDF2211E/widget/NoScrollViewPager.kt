/*
 * With setScrollble(false), both touch methods return false without calling ViewPager, so drags
 * neither take touches from the pages' children nor turn pages; setCurrentItem still works.
 */
package uni.UNIDF2211E.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** A ViewPager whose swiping between pages can be switched off (pages still change in code). */
class NoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private var scrollable = true

    fun setScrollble(scrollable: Boolean) {
        this.scrollable = scrollable
    }

    /**
     * Short-circuit: when scrolling is off, super never sees the event.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        scrollable && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = scrollable && super.onTouchEvent(ev)
}
