/*
 * A text view for a page's chapter text, with one switch for whether the text can be selected.
 */
package uni.UNIDF2211E.ui.book.read.page

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The chapter text of a page. */
class ContentTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /** Whether a long press selects text. */
    fun setSelectAble(selectAble: Boolean) {
        // setTextIsSelectable also sets focusable, clickable and long-clickable to the same value.
        setTextIsSelectable(selectAble)
    }
}
