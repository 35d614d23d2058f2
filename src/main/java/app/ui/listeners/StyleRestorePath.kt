/*
 * Restores backup data from a file path through BackupRestore with the App.instance context.
 */
package app.ui.listeners

import backup.BackupRestore
import uni.UNIDF2211E.App

class StyleRestorePath (private val path: String){
    suspend fun run() {
        val context = App.instance!!
        BackupRestore.restore(context, path)
    }
}
