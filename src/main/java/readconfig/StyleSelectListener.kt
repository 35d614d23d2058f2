/*
 * Keeps or reverts the style chosen in the grid; taps in the grid have already applied their
 * style, so these buttons only settle it.
 */
package readconfig

import app.dialog.ReadStyleDialog2
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.ui.book.read.config.ReadSettingDialog

/**
 * The buttons of the style grid (ReadStyleDialog2): a tap in the grid applies a style at once;
 * confirm keeps it, reset goes back to the style in use when the grid opened.
 */
class StyleSelectListener(
    private val settingDialog: ReadSettingDialog,
    private val styleDialog: ReadStyleDialog2
) : ReadStyleDialog2.OnStyleListener {
    /**
     * Captured at construction, so the listener must be made when the grid opens.
     */
    private val startStyle = ReadBookConfig.styleSelect

    override fun onReset() {
        // Example: the grid opened on 1 and the user tapped 3, so reset applies 1; an unchanged
        // style is not applied again.
        if (ReadBookConfig.styleSelect != startStyle) settingDialog.applyStyle(startStyle)
        styleDialog.dismiss()
    }

    override fun onConfirm() {
        styleDialog.dismiss()
    }
}
