/*
 * Stores the chosen tip colour, redraws the dialog and notifies upConfig observers; the custom
 * choice first asks for a colour string in a second dialog.
 */
package readconfig

import android.content.DialogInterface
import android.graphics.Color
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import prefs.ReadTipConfig
import uni.UNIDF2211E.ui.book.read.config.TipConfigDialog

/**
 * The header/footer text colour picked in the tip dialog: 0 follows the body text, 1 asks for a
 * colour such as #666666.
 */
class TipCallback(private val dialog: TipConfigDialog) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialogInterface: DialogInterface, which: Int) {
        when (which) {
            0 -> apply(0)
            1 -> {
                // A dialog that is no longer attached has no context, so the custom choice then
                // does nothing.
                val context = dialog.context ?: return
                val edit = EditText(context).apply {
                    hint = "#666666"
                    // Prefills the current colour as six hex digits with alpha dropped: 0xFF666666
                    // becomes #666666.
                    if (ReadTipConfig.tipColor != 0) setText(String.format("#%06X", 0xFFFFFF and ReadTipConfig.tipColor))
                }
                AlertDialog.Builder(context)
                    .setTitle("自定义颜色")
                    .setView(edit)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        runCatching { Color.parseColor(edit.text.toString().trim()) }.getOrNull()?.let { apply(it) }
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            }
        }
    }

    private fun apply(color: Int) {
        ReadTipConfig.tipColor = color
        // The view is redrawn only while the dialog is attached; the setting and the event go out
        // either way.
        if (dialog.isAdded) dialog.upView(dialog.binding)
        LiveEventBus.get<Boolean>("upConfig").post(true)
    }
}
