/*
 * Shows the backup_success snackbar once a backup finishes; invoke drops both the scope and the
 * result and calls run.
 */
package app.backup

import kotlinx.coroutines.CoroutineScope
import app.base.AppContextHolder
import app.util.SnackUtils
import com.example.flutter_utilapp.R

open class BackupPathSuccessTask() : suspend (CoroutineScope, Any?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, result: Any?) = run()

    suspend fun run() {
        SnackUtils.success(AppContextHolder.context, R.string.backup_success)
    }
}
