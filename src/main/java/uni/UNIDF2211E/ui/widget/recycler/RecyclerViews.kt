package uni.UNIDF2211E.ui.widget.recycler

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A list inside a ViewPager2 page. */
class RecyclerViewAtPager2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs)

/** A vertical list layout that the table of contents scrolls by position. */
class UpLinearLayoutManager(context: Context) : LinearLayoutManager(context)
