/*
 * Suspending helper that backs the application up to the given path.
 */
package app.ui.listeners

import storage.Backup
import uni.UNIDF2211E.App
import uni.UNIDF2211E.ui.config.BackupConfigActivity

internal suspend fun BackupConfigActivity.backupDirCoroutine(path: String) {
    Backup.backup(App.instance!!, path, false)
}
