package uni.UNIDF2211E.ui.widget.anima

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

/** A thin bar that runs while something loads and is hidden otherwise. */
class RefreshProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {

    var isAutoLoading: Boolean = false
        set(value) {
            field = value
            isIndeterminate = value
            visibility = if (value) View.VISIBLE else View.INVISIBLE
        }
}
