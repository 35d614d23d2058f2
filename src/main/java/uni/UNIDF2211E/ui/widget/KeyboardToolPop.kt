package uni.UNIDF2211E.ui.widget

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.example.flutter_utilapp.R

/** A row of characters shown above the soft keyboard; a tap hands the character to the listener. */
class KeyboardToolPop(context: Context, chars: List<String>, private val listener: InsertListener) :
    PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    interface InsertListener {
        fun insertText(text: String)
    }

    init {
        val pad = (10 * context.resources.displayMetrics.density).toInt()
        val row = LinearLayout(context)
        chars.forEach { char ->
            row.addView(TextView(context).apply {
                text = char
                gravity = Gravity.CENTER
                setPadding(pad, pad, pad, pad)
                setTextColor(context.resources.getColor(R.color.text_title))
                setOnClickListener { listener.insertText(char) }
            })
        }
        contentView = HorizontalScrollView(context).apply {
            setBackgroundResource(R.color.background_color_white)
            addView(row)
        }
        isFocusable = false
        isTouchable = true
        inputMethodMode = INPUT_METHOD_NEEDED
    }
}
