/*
 * Shows the backup_success toast on the application instance once a BackupConfigActivity backup
 * completes.
 */
package app.ui.listeners

import com.example.flutter_utilapp.R
import uni.UNIDF2211E.App
import uni.UNIDF2211E.ui.config.BackupConfigActivity
import utils.toastRes

internal fun BackupConfigActivity.backupDirSuccess() {
    App.instance!!.toastRes(R.string.backup_success)
}
