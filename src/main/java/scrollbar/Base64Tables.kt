/*
 * A text watcher that resizes the scroll bar after each change to the watched text.
 */
package scrollbar

import android.text.Editable
import android.text.TextWatcher
import androidx.core.widget.NestedScrollView
import uni.UNIDF2211E.widget.MyScrollBar

/** Resizes the scroll bar when the scrolled text changes (the name is the build's, not its job). */
class Base64Tables(private val scrollBar: MyScrollBar, private val scrollView: NestedScrollView) : TextWatcher {
    /**
     * Only the finished change matters, so the other two callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Posted so that the bar is measured after the scroll view has taken in the new text, not
        // during the change.
        scrollView.post { scrollBar.updateScroll(scrollView) }
    }
}
