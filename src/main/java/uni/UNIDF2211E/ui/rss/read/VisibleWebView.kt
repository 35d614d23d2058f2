/*
 * Passes every window visibility change on to WebView as VISIBLE, whatever the real value, so the
 * view never learns it was hidden.
 */
package uni.UNIDF2211E.ui.rss.read

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** A WebView that keeps drawing while its window is hidden, so a page goes on loading. */
class VisibleWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(VISIBLE)
    }
}
