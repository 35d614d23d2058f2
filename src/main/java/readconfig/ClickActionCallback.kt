/*
 * Forwards an action picked for one tap zone to the dialog, bound to that zone's view; the two
 * subclasses only give it other names.
 */
package readconfig

import android.view.View
import uni.UNIDF2211E.ui.book.read.config.ClickActionConfigDialog

/** The action picked for the tap zone of the view. */
open class ClickActionCallback(
    private val dialog: ClickActionConfigDialog,
    private val view: View
) : (Int) -> Unit {
    override fun invoke(action: Int) = dialog.setAction(view, action)
}
