/*
 * Restores from the location a Uri names, handing the helper the Uri's string form.
 */
package app.backup

import android.net.Uri
import app.base.AppContextHolder
import backup.BackupRestore as RestoreHelper

class RestoreDirUriTask(private val uri: Uri) {
    suspend fun run() {
        RestoreHelper.restore(AppContextHolder.context, uri.toString())
    }
}
