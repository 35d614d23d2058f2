/*
 * Reports a failed backup from a coroutine. The handler is itself a suspend function of scope and
 * error: it logs the error with a fixed prefix, then shows the backup_fail text, filled with the
 * error's localized message, as a snackbar.
 */
package app.ui.listeners

import app.util.SnackUtils
import com.example.flutter_utilapp.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import logging.AppLog as AppLogger
import uni.UNIDF2211E.App
import uni.UNIDF2211E.ui.config.BackupConfigFragment

open class BackupDirErrorHandler(private val fragment: BackupConfigFragment) : suspend (CoroutineScope, Throwable) -> Unit {

    /** The form app.core.ClickCallback builds, with a null continuation. */
    constructor(fragment: BackupConfigFragment, continuation: Continuation<*>?) : this(fragment)
    override suspend fun invoke(scope: CoroutineScope, error: Throwable) {
        app.util.SettingsUtils.logError("备份出错\n", error.localizedMessage, AppLogger, error)
        SnackUtils.showText(App.appCtx!!, fragment.getString(R.string.backup_fail, error.localizedMessage))
    }
}
