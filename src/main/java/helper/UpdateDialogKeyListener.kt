/*
 * Consumes back key presses so the dialog's default back handling never sees them.
 */
package helper

import android.content.DialogInterface
import android.view.KeyEvent

/** Keeps the update dialog open on back presses. */
class UpdateDialogKeyListener : DialogInterface.OnKeyListener {
    /**
     * Only the back key with repeat count 0 is consumed; other keys return false.
     */
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean =
        keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0

    companion object {
        @JvmField
        val instance = UpdateDialogKeyListener()
    }
}
