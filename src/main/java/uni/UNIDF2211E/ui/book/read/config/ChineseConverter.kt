/*
 * A text view showing the conversion mode stored under chineseConverterType. select writes a new
 * mode, updates the text and posts upConfig for the reader; a tap goes to a dispatcher built with
 * the view.
 */
package uni.UNIDF2211E.ui.book.read.config

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import app.click.ClickDispatcher
import app.util.PrefsUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/** Shows the simplified/traditional conversion in use (preference chineseConverterType); a tap changes it. */
class ChineseConverter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    val names = listOf("不转换", "繁转简", "简转繁")

    init {
        gravity = Gravity.CENTER
        upText()
        setOnClickListener(ClickDispatcher(this, 5))
    }

    /** Stores the picked mode, shows it and lets the reader redraw. */
    fun select(index: Int) {
        PrefsUtils.putPrefInt(context, "chineseConverterType", index)
        upText()
        // Posted after the preference is written, so listeners that read it see the new mode.
        LiveEventBus.get<Boolean>("upConfig").post(true)
    }

    fun upText() {
        // A stored value outside 0..2, such as 5, falls back to 不转换.
        text = names.getOrElse(PrefsUtils.getPrefInt(context, "chineseConverterType", 0)) { names[0] }
    }
}
