/*
 * Shows the backup_success snackbar after a backup; invoke ignores its scope and result arguments,
 * so the result value has no effect.
 */
package app.backup

import kotlinx.coroutines.CoroutineScope
import app.base.AppContextHolder
import app.util.SnackUtils
import com.example.flutter_utilapp.R

open class BackupSuccessTask() : suspend (CoroutineScope, Any?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, result: Any?) = run()

    suspend fun run() {
        SnackUtils.success(AppContextHolder.context, R.string.backup_success)
    }
}
