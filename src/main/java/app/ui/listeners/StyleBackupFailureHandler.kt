/*
 * Failure handler for the StyleActivity backup: logs the error and shows backup_fail with the
 * exception's localized message as a toast.
 */
package app.ui.listeners

import com.example.flutter_utilapp.R
import logging.AppLog
import uni.UNIDF2211E.App
import uni.UNIDF2211E.ui.config.StyleActivity
import utils.toastText

internal fun StyleActivity.styleBackupFailure(e: Throwable) {
    // Logs the message together with the exception
    app.util.SettingsUtils.logError("备份出错\n", e.localizedMessage, AppLog, e)
    App.instance!!.toastText(getString(R.string.backup_fail, e.localizedMessage))
}
