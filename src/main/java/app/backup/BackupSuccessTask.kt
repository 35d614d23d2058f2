package app.backup

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.base.AppContextHolder
import app.util.SnackUtils
import com.example.flutter_utilapp.R

class BackupSuccessTask() : suspend (CoroutineScope, Any?) -> Unit {

    /** The form app.core.ClickCallback builds, with a null continuation. */
    constructor(continuation: Continuation<*>?) : this()

    override suspend fun invoke(scope: CoroutineScope, result: Any?) = run()

    /**
     * Shows the backup success message using the application context, so this task holds no
     * reference to any fragment.
     */
    suspend fun run() {
        SnackUtils.success(AppContextHolder.context, R.string.backup_success)
    }
}
