/*
 * Reports a failed backup by logging the error and showing an error snackbar. Its suspend
 * (CoroutineScope, Throwable) -> Unit type lets it be passed where such a callback is expected,
 * and that call simply forwards the error to handle.
 */
package app.ui.listeners

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.util.SnackUtils
import com.example.flutter_utilapp.R
import logging.AppLog as Logger
import uni.UNIDF2211E.App
import uni.UNIDF2211E.ui.config.OtherSettingActivity

open class OtherSettingBackupFailure (private val activity:OtherSettingActivity) : suspend (CoroutineScope, Throwable) -> Unit {

    /** The form app.core.ClickCallback builds, with a null continuation. */
    constructor(activity: OtherSettingActivity, continuation: Continuation<*>?) : this(activity)

    /**
     * The scope is ignored and only the error reaches handle, so the call completes without
     * suspending.
     */
    override suspend fun invoke(scope: CoroutineScope, error: Throwable) = handle(error)

    fun handle(e: Throwable) {
        Logger.e("备份出错\n${e.localizedMessage}", e)
        // The text comes from the activity's resources, with the error's localized message filled
        // into backup_fail, but the snackbar itself is shown on the App.instance context.
        SnackUtils.showError(App.instance!!, activity.getString(R.string.backup_fail,e.localizedMessage))
    }
}
