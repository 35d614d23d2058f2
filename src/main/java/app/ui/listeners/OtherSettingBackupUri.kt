/*
 * Writes a backup to the location named by a Uri through the storage Backup writer. Used as a
 * suspend (CoroutineScope) -> Unit, it simply awaits run.
 */
package app.ui.listeners

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.net.Uri
import storage.Backup as BackupWriter
import uni.UNIDF2211E.App

/**
 * 用uri备份
 */
class OtherSettingBackupUri (private val uri: Uri) : suspend (CoroutineScope) -> Unit {

    /** The form app.core.ClickCallback builds, with a null continuation. */
    constructor(uri: Uri, continuation: Continuation<*>?) : this(uri)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val context = App.instance!!
        // This is the same call as the path-based backup, with the Uri turned into a string and
        // false as the last argument.
        BackupWriter.backup(context, uri.toString(), false)
    }
}
