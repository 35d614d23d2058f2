/*
 * Adds no layout or touch behaviour of its own: callers store a listener and a state number, which
 * starts at -1 and changes only through setRefreshState.
 */
package uni.UNIDF2211E.widget.recycler.refresh

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A container that refreshes its list on request; [refreshState] 0 means refreshing. */
class RefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    @JvmField
    var refreshListener: RefreshListener? = null

    var refreshState = -1
        private set

    fun setRefreshState(state: Int) {
        refreshState = state
    }
}
