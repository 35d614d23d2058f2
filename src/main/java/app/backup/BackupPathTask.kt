package app.backup

import app.base.AppContextHolder
import storage.Backup as BackupHelper

class BackupPathTask(private val path: String) {
    suspend fun run() {
        // The path is passed straight to the helper, with the same false flag as the URI backup.
        BackupHelper.backup(AppContextHolder.context, path, false)
    }
}
