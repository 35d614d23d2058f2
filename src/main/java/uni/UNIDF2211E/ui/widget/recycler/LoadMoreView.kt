package uni.UNIDF2211E.ui.widget.recycler

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The footer of a paged list; [hasMore] tells whether another page may follow. */
class LoadMoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var hasMore = true
}
