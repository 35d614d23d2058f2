/*
 * Builds an AndroidAlertBuilder, sets the title and the message only where each is non-null, and
 * then runs init on it. Nothing appears until show is called.
 */
package alert

import analytics.AnalyticsUtils
import android.content.Context
import android.content.DialogInterface

/** An alert filled in but not yet shown; dialogs.DialogExtensions.show shows it. */
object DialogManager {
    @JvmStatic
    fun createDialog(
        context: Context,
        title: CharSequence?,
        message: CharSequence?,
        init: ((AlertBuilder<DialogInterface>) -> Unit)?
    ) = AnalyticsUtils.alert(context, title, message, init)
}
