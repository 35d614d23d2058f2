/*
 * Lets Java call the builder's own show through one static method.
 */
package dialogs

import alert.AlertBuilder

/** Shows an alert that alert.DialogManager filled in. */
object DialogExtensions {
    @JvmStatic
    fun show(builder: AlertBuilder<*>) = builder.show()
}
