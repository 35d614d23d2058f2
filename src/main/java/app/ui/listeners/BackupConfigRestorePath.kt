/*
 * Restores backup data from the given path through BackupRestore, using the App.instance context.
 */
package app.ui.listeners

import backup.BackupRestore
import uni.UNIDF2211E.App

/**
 * 路径恢复
 */
class BackupConfigRestorePath (private val path: String) {
    suspend fun run() {
        val context = App.instance!!
        BackupRestore.restore(context, path)
    }
}
