/*
 * Backs up to a plain path string; invoke ignores the coroutine scope and forwards to run.
 */
package app.backup

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.base.AppContextHolder
import storage.Backup as BackupHelper

class BackupPathTask(private val path: String) : suspend (CoroutineScope) -> Unit {

    /** The form app.core.ClickCallback builds, with a null continuation. */
    constructor(path: String, continuation: Continuation<*>?) : this(path)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The third argument is false, the same value the Uri-based backup task passes.
        BackupHelper.backup(AppContextHolder.context, path, false)
    }
}
