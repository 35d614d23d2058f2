/*
 * Turns a title resource and an optional message resource into strings and shows the alert at
 * once; a null messageResource leaves the message out.
 */
package alert

import analytics.AnalyticsUtils
import android.content.Context
import android.content.DialogInterface

/** AnalyticsUtils.showAlert under the name the export dispatcher uses. */
object AlertHelper {
    @JvmStatic
    fun showMessage(
        context: Context,
        titleResource: Int,
        messageResource: Int?,
        init: ((AlertBuilder<DialogInterface>) -> Unit)?
    ) = AnalyticsUtils.showAlert(context, titleResource, messageResource, init)
}
