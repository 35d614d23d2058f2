package app.backup

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.base.AppContextHolder
import app.util.SnackUtils
import com.example.flutter_utilapp.R

class BackupPathSuccessTask() : suspend (CoroutineScope, Any?) -> Unit {

    /** The form app.core.ClickCallback builds, with a null continuation. */
    constructor(continuation: Continuation<*>?) : this()

    override suspend fun invoke(scope: CoroutineScope, result: Any?) = run()

    suspend fun run() {
        // Shows the same success message as the URI backup, through the application context.
        SnackUtils.success(AppContextHolder.context, R.string.backup_success)
    }
}
