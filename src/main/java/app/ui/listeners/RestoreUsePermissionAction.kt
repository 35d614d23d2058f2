/*
 * Starts a restore once permission is granted by launching a TaskScope coroutine that saves the
 * path to preferences, then calls prepare and finish in that order.
 */
package app.ui.listeners

import backup.BackupRestore
import prefs.AppPrefs
import coroutine.TaskScope

/**
 * 同意使用权限启动恢复
 */
class RestoreUsePermissionAction(private val path: String) : () -> Unit {
    override fun invoke() {
        // invoke returns as soon as the coroutine is launched, not when the restore ends.
        TaskScope.launch {
            AppPrefs.setRestorePath(path)
            BackupRestore.prepare(path)
            BackupRestore.finish(path)
        }
    }
}
