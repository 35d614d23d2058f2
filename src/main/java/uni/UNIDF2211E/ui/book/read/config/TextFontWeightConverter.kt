/*
 * A text view that shows the current text weight from the integer preference textBold, falling
 * back to the first label for unknown values; select stores a new index, updates the label and
 * posts "upConfig" so the reader restyles.
 */
package uni.UNIDF2211E.ui.book.read.config

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import app.click.ClickDispatcher
import app.util.PrefsUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/** Shows the text weight in use (preference textBold); a tap changes it. */
class TextFontWeightConverter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /**
     * Index i is the label for textBold == i. PageView's upStyle makes only 1 bold, so 0 and 2
     * both render as normal weight there.
     */
    val names = listOf("正常", "粗体", "细体")

    init {
        gravity = Gravity.CENTER
        upText()
        setOnClickListener(ClickDispatcher(this, 8))
    }

    /** Stores the picked mode, shows it and lets the reader redraw. */
    fun select(index: Int) {
        PrefsUtils.putPrefInt(context, "textBold", index)
        upText()
        LiveEventBus.get<Boolean>("upConfig").post(true)
    }

    fun upText() {
        // A stored value outside 0 to 2 shows the first label.
        text = names.getOrElse(PrefsUtils.getPrefInt(context, "textBold", 0)) { names[0] }
    }
}
