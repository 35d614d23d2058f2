/*
 * Writes a backup to a file path through the storage Backup writer. As a suspend (CoroutineScope)
 * -> Unit, it can be handed straight to coroutine-launching code, and invoking it just awaits run.
 */
package app.ui.listeners

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import storage.Backup as BackupWriter
import uni.UNIDF2211E.App

/**
 * 用路径备份
 */
class OtherSettingBackupPath(private val path: String) : suspend (CoroutineScope) -> Unit {

    /** The form app.core.ClickCallback builds, with a null continuation. */
    constructor(path: String, continuation: Continuation<*>?) : this(path)

    /**
     * The scope argument is unused, so the backup runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val context = App.instance!!
        BackupWriter.backup(context, path, false)
    }
}
