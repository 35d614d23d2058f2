/*
 * Restores backup data from a Uri by passing its string form and the App.instance context to
 * BackupRestore.
 */
package app.ui.listeners

import android.net.Uri
import backup.BackupRestore
import uni.UNIDF2211E.App

/**
 * 恢复
 */
class StyleRestoreUri (private val uri: Uri){
    suspend fun run() {
        val context = App.instance!!
        BackupRestore.restore(context, uri.toString())
    }
}
