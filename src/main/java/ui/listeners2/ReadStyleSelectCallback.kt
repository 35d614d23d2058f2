/*
 * Relays the bottom sheet's done event to the style dialog: the row-spacing tint updates first,
 * then any open reader lays out again.
 */
package ui.listeners2

import ui.popup.BottomLineDialog
import uni.UNIDF2211E.ui.book.read.config.ReadStyleDialog

/** After the spacing sheet is done: the reader lays the page out again. */
class ReadStyleSelectCallback(private val dialog: ReadStyleDialog) : BottomLineDialog.BottomLineCallback {
    override fun onDone() {
        dialog.updateRowSpacingTint()
        dialog.readActivity?.updateLayout()
    }
}
