/*
 * Backs up to the location a Uri names, passed on as its string form; invoke ignores the coroutine
 * scope and just calls run.
 */
package app.backup

import kotlinx.coroutines.CoroutineScope
import android.net.Uri
import app.base.AppContextHolder
import storage.Backup as BackupHelper

open class BackupDirUriTask(private val uri: Uri) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        BackupHelper.backup(AppContextHolder.context, uri.toString(), false)
    }
}
