/*
 * Reports a finished backup by showing the backup_success message in a snackbar on the
 * App.instance context.
 */
package app.ui.listeners

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.util.SnackUtils
import com.example.flutter_utilapp.R
import uni.UNIDF2211E.App

open class OtherSettingBackupSuccess() : suspend (CoroutineScope, Any?) -> Unit {

    /** The form app.core.ClickCallback builds, with a null continuation. */
    constructor(continuation: Continuation<*>?) : this()

    /**
     * Any result value is ignored, and because run does not suspend, invoke returns at once.
     */
    override suspend fun invoke(scope: CoroutineScope, result: Any?) = run()

    fun run() {
        val context = App.instance!!
        SnackUtils.showMessage(context,R.string.backup_success)
    }
}
