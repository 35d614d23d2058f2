/*
 * selected starts at 0, and each subclass decides what applySelection does with it.
 */
package app.dialog

import android.content.Context
import android.app.Dialog

/** A dialog that picks one of numbered options; applySelection acts on the one selected. */
abstract class OptionPicker(context: Context) : Dialog(context) {
    @JvmField
    var selected: Int = 0

    abstract fun applySelection()
}
