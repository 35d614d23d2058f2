package uni.UNIDF2211E.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A screen's title bar; full-screen screens push it below the status bar. */
class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Toolbar(context, attrs) {

    private val basePaddingTop = paddingTop

    /** Sets the title on the main thread of the given scope. */
    fun setTitle(title: CharSequence?, scope: CoroutineScope) {
        scope.launch { setTitle(title) }
    }

    /** Leaves room for the status bar when the screen draws under it and is not split. */
    fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean, fullScreen: Boolean) {
        val top = if (fullScreen && !isInMultiWindowMode) statusBarHeight() else 0
        setPadding(paddingLeft, basePaddingTop + top, paddingRight, paddingBottom)
    }

    private fun statusBarHeight(): Int {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
