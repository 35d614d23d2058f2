/*
 * Adds setAnimationProgress, which scales the first child equally on both axes; with no child it
 * does nothing, and 0 shrinks the child out of sight.
 */
package uni.UNIDF2211E.widget

import android.content.Context
import android.util.AttributeSet

/** The pull-to-refresh layout; SwipeAnimation scales its spinner in and out. */
class SwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout(context, attrs) {

    /** Scales the refresh spinner (the layout's first child) by [progress], 0 to 1. */
    fun setAnimationProgress(progress: Float) {
        getChildAt(0)?.let {
            it.scaleX = progress
            it.scaleY = progress
        }
    }
}
