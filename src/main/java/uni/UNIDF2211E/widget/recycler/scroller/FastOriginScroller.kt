/*
 * A horizontal LinearLayout holding the bubble, then the bar. Each hide call starts a fade to
 * transparent, 100 ms for the bubble and 300 ms for the bar, keeps the animator in a public field
 * and hands this scroller to a ui.scroller.animation listener.
 */
package uni.UNIDF2211E.widget.recycler.scroller

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.LinearLayout
import android.widget.TextView
import ui.scroller.animation.OriginScrollerFadeListener
import ui.scroller.animation.OriginScrollerHideListener

/** The scroll handle of FastScrollOriginRecyclerView, with a bubble; both fade out when hidden. */
class FastOriginScroller @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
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
        // animate() returns the view's one animator, so a second call retargets it and swaps its
        // listener.
        bubbleAnimator = bubble.animate().alpha(0f).setDuration(100).setListener(OriginScrollerHideListener(this))
    }

    fun hideScrollbar() {
        scrollbarAnimator = scrollbar.animate().alpha(0f).setDuration(300).setListener(OriginScrollerFadeListener(this))
    }
}
