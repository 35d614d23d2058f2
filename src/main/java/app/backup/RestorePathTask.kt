/*
 * Restores from a path string, passing it with the app context to the restore helper.
 */
package app.backup

import app.base.AppContextHolder
import backup.BackupRestore as RestoreHelper

class RestorePathTask(private val path: String) {
    suspend fun run() {
        RestoreHelper.restore(AppContextHolder.context, path)
    }
}
