/*
 * Zero-argument callback that starts a background task through TaskScope. The task first stores
 * the path as the backup path in preferences and then runs the backup with the activity as
 * context. Success and error callbacks are attached to the returned task: success shows a toast,
 * and failure is logged and toasted.
 */
package app.ui.listeners

import com.example.flutter_utilapp.R
import prefs.AppPrefs as AppConfig
import logging.AppLog
import storage.Backup
import coroutine.TaskScope
import uni.UNIDF2211E.App
import uni.UNIDF2211E.ui.config.BackupConfigActivity
import utils.toastRes
import utils.toastText

class BackupPermissionCallback(private val path: String, private val activity: BackupConfigActivity) :
    () -> Unit {
    override fun invoke() {
        val task = TaskScope.execute {
            AppConfig.backupPath = path
            Backup.backup(activity, path, false)
        }
        task.successCallback = TaskScope.TaskCallback(null) {
            App.instance!!.toastRes(R.string.backup_success)
        }
        task.errorCallback = TaskScope.TaskCallback(null) { err ->
            // Logs the message together with the exception
            app.util.SettingsUtils.logError("备份出错\n", err.localizedMessage, AppLog, err)
            App.instance!!.toastText(activity.getString(R.string.backup_fail, err.localizedMessage))
        }
    }
}
