package uni.UNIDF2211E.ui.widget.anima

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

/** A spinning loading indicator, shown while it runs. */
class RotateLoading @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs) {

    init {
        isIndeterminate = true
    }

    fun start() = show()

    fun stop() = hide()

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }
}
