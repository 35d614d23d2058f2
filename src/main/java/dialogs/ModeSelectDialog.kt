/*
 * Copies the stored mode into the picker's selected index, then lets the subclass's applySelection
 * report it.
 */
package dialogs

import android.content.Context

/** A choice among numbered modes; updateIcons takes the one in [mode] as the option selected. */
abstract class ModeSelectDialog(context: Context) : OptionDialog(context) {
    @JvmField
    var mode: Int = 0

    fun updateIcons() {
        selected = mode
        applySelection()
    }
}
