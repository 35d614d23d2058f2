/*
 * The bubble and bar are laid out and faded as in FastOriginScroller, but with
 * ScrollerHideListener and ScrollerFadeListener. hideScrollbar is static and takes the scroller,
 * so Java calls FastScroller.hideScrollbar(scroller).
 */
package uni.UNIDF2211E.widget.recycler.scroller

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.LinearLayout
import android.widget.TextView
import ui.scroller.animation.ScrollerFadeListener
import ui.scroller.animation.ScrollerHideListener

/** A scroll handle with a bubble beside it; both fade out when hidden. */
class FastScroller @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    @JvmField val bubble: TextView = TextView(context)
    @JvmField val scrollbar: View = View(context)
    @JvmField var bubbleAnimator: ViewPropertyAnimator? = null
    @JvmField var scrollbarAnimator: ViewPropertyAnimator? = null

    init {
        addView(bubble)
        addView(scrollbar)
    }

    fun hideBubble() {
        bubbleAnimator = bubble.animate().alpha(0f).setDuration(100).setListener(ScrollerHideListener(this))
    }

    companion object {
        @JvmStatic
        fun hideScrollbar(scroller: FastScroller) {
            // 300 ms against the bubble's 100 ms, so when both are hidden together the bubble is
            // gone first.
            scroller.scrollbarAnimator = scroller.scrollbar.animate().alpha(0f).setDuration(300)
                .setListener(ScrollerFadeListener(scroller))
        }
    }
}
