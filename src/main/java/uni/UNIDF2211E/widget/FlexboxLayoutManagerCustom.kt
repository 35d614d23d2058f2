package uni.UNIDF2211E.widget

import android.content.Context
import com.google.android.flexbox.FlexboxLayoutManager

/** Lays the search history keywords out in wrapping rows. */
class FlexboxLayoutManagerCustom(context: Context) : FlexboxLayoutManager(context)
