package uni.UNIDF2211E.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The bottom bar of a multi-select list; its buttons report to the listeners. */
class SelectActionBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface Listener {
        fun onAction()
    }

    interface Callback : Listener {
        fun onActionClick()
    }

    @JvmField
    var listener: Callback? = null

    @JvmField
    var callback: Listener? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
