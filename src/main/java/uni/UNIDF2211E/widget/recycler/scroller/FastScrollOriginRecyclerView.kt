/*
 * init runs after RecyclerView has read the XML attributes, so the vertical scroll bar is on even
 * where the layout turns it off.
 */
package uni.UNIDF2211E.widget.recycler.scroller

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** A list with a visible scroll bar (the number picker's list). */
class FastScrollOriginRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    init {
        isVerticalScrollBarEnabled = true
    }
}
