/*
 * Lays out its children vertically: the title stays at index 0, and setItems rebuilds every row
 * after it, colouring one and binding each tap to its index.
 */
package ui.popup

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.ConfigUtils
import com.example.flutter_utilapp.R

/**
 * The content of the style screen's list popups: a title over one row per item, the row at the
 * selected position marked; a tap on a row hands its position on.
 */
class TitledListView(context: Context) : LinearLayout(context) {

    fun interface OnPick {
        fun onPick(position: Int)
    }

    private val pad = ConfigUtils.dpToPx(context, 12.0)

    @JvmField
    val title = TextView(context).apply {
        setPadding(pad, pad, pad, pad)
        setTextColor(ContextCompat.getColor(context, R.color.text_title))
        paint.isFakeBoldText = true
    }

    init {
        orientation = VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.background_color_white))
        addView(title)
    }

    fun setItems(items: List<String>, selected: Int, onPick: OnPick) {
        // Removes from index 1 so the title survives; on the first call the count is zero and
        // nothing is removed.
        removeViews(1, childCount - 1)
        items.forEachIndexed { position, item ->
            addView(TextView(context).apply {
                text = item
                setPadding(pad, pad, pad, pad)
                // A selected value outside the positions, such as -1, marks no row.
                val color = if (position == selected) R.color.color_main_bottom_select else R.color.text_title
                setTextColor(ContextCompat.getColor(context, color))
                // Each row's listener captures its own position, so the index passed on matches
                // the tapped row.
                setOnClickListener { onPick.onPick(position) }
            })
        }
    }
}
