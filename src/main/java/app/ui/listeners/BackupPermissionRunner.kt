/*
 * Runs a backup to a chosen path as a background task. Invoking it launches work that first stores
 * the path as the backup setting and then backs up into that path. It then attaches callbacks to
 * the returned task that report success or failure by snackbar.
 */
package app.ui.listeners

import prefs.AppPrefs
import app.util.SnackUtils
import storage.Backup as BackupManager
import com.example.flutter_utilapp.R
import coroutine.TaskScope
import logging.AppLog as AppLogger
import uni.UNIDF2211E.App
import uni.UNIDF2211E.ui.config.BackupConfigFragment

class BackupPermissionRunner(
    private val path: String,
    private val fragment: BackupConfigFragment
) : () -> Unit {
    override fun invoke() {
        val task = TaskScope.launch {
            AppPrefs.setBackupPath(path)
            BackupManager.backup(fragment.requireContext(), path, false)
        }
        task.successCallback = TaskScope.Callback<Unit>(null) {
            SnackUtils.showRes(App.appCtx!!, R.string.backup_success)
        }
        // On failure the error is logged and its localized message is shown to the user.
        task.errorCallback = TaskScope.Callback<Throwable>(null) {
            app.util.SettingsUtils.logError("备份出错\n", it.localizedMessage, AppLogger, it)
            SnackUtils.showText(App.appCtx!!, fragment.getString(R.string.backup_fail, it.localizedMessage))
        }
    }
}
