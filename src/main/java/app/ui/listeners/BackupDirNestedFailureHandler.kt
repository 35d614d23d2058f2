/*
 * Handles a nested backup failure in BackupConfigActivity: logs the error, then shows backup_fail
 * with the exception's localized message as a toast.
 */
package app.ui.listeners

import com.example.flutter_utilapp.R
import logging.AppLog
import uni.UNIDF2211E.App
import uni.UNIDF2211E.ui.config.BackupConfigActivity
import utils.toastText

internal fun BackupConfigActivity.backupDirNestedFailure(e: Throwable) {
    // Logs the message together with the exception
    app.util.SettingsUtils.logError("备份出错\n", e.localizedMessage, AppLog, e)
    App.instance!!.toastText(getString(R.string.backup_fail, e.localizedMessage))
}
