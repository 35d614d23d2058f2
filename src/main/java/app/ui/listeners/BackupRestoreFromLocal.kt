/*
 * Restores backup data from a local path, passing the owning BackupConfigActivity itself as the
 * context rather than App.instance.
 */
package app.ui.listeners

import backup.BackupRestore
import uni.UNIDF2211E.ui.config.BackupConfigActivity

/**
 *从本地恢复数据
 */
class  BackupRestoreFromLocal (
    private val activity: BackupConfigActivity,
    private val backupPath: String
) {
    suspend fun run() {
        BackupRestore.restore(activity, backupPath)
    }
}
