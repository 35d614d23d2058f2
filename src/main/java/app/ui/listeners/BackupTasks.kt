/*
 * Function objects for backup runs. The task blocks call Backup.backup with a target and false:
 * the backup screen's path, a picked tree URI in string form, or a folder path. The success blocks
 * report backup_success through SnackUtils. The error blocks go through backupFailed, which logs
 * the error and then shows its message. The folder tasks and success blocks use the application
 * instance rather than an activity; only their error blocks hold the settings activity.
 */
package app.ui.listeners

import android.content.Context
import android.net.Uri
import app.util.SnackUtils
import com.example.flutter_utilapp.R
import kotlinx.coroutines.CoroutineScope
import logging.AppLog
import storage.Backup
import uni.UNIDF2211E.App
import uni.UNIDF2211E.ui.config.BackupConfigActivity
import uni.UNIDF2211E.ui.config.SettingActivity
import kotlin.coroutines.Continuation

// The backup steps that the dispatchers run as TaskScope blocks: the backup screen's backup
// (app.click.ClickDispatcher case 11) and the settings screen's export to a picked folder
// (app.callback.ResultHandler case 5). The Java callers pass a null continuation, which is unused.

/** Backs up to the stored location, a folder path or a tree URI string. */
class BackupTask(private val activity: BackupConfigActivity, private val path: String, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An exception from Backup.backup is not caught here, so it reaches whatever error block
        // the task runs with.
        Backup.backup(activity, path, false)
    }
}

/** After a backup: the success toast. */
class BackupResultHandler(private val activity: BackupConfigActivity, continuation: Continuation<*>?) :
    suspend (CoroutineScope, Any?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, result: Any?) {
        // The result is ignored; this block only reports that the backup returned normally.
        SnackUtils.success(activity, R.string.backup_success)
    }
}

/** A failed backup: logged, then shown with its message. */
class BackupErrorHandler(continuation: Continuation<*>?) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, error: Throwable) {
        // This handler holds no activity, so the message is shown through the application
        // instance.
        backupFailed(App.instance!!, error)
    }
}

/** Backs up into the picked folder, given as a tree URI. */
class FolderUriTask(private val uri: Uri, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The tree URI is passed in its string form, the same form BackupTask accepts for a stored
        // location.
        Backup.backup(App.instance!!, uri.toString(), false)
    }
}

/** Backs up into the picked folder, given as a path. */
class FolderPathTask(private val path: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Backup.backup(App.instance!!, path, false)
    }
}

/**
 * The success block for the URI backup. The result is ignored, and the message goes through the
 * application instance.
 */
class FolderUriSuccess(continuation: Continuation<*>?) : suspend (CoroutineScope, Any?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, result: Any?) {
        SnackUtils.success(App.instance!!, R.string.backup_success)
    }
}

/**
 * The success block for the path backup, the same as the URI one.
 */
class FolderPathSuccess(continuation: Continuation<*>?) : suspend (CoroutineScope, Any?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, result: Any?) {
        SnackUtils.success(App.instance!!, R.string.backup_success)
    }
}

/**
 * The error block for the URI backup. The failure is shown in the settings activity that picked
 * the folder.
 */
class FolderUriError(private val activity: SettingActivity, continuation: Continuation<*>?) :
    suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, error: Throwable) {
        backupFailed(activity, error)
    }
}

/**
 * The error block for the path backup, shown in the settings activity.
 */
class FolderPathError(private val activity: SettingActivity, continuation: Continuation<*>?) :
    suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, error: Throwable) {
        backupFailed(activity, error)
    }
}

/**
 * The shared failure path. The error and its stack go to AppLog first, then its localized message
 * fills backup_fail. A null message shows as the text null in both.
 */
private fun backupFailed(context: Context, error: Throwable) {
    AppLog.put("备份出错\n${error.localizedMessage}", error)
    SnackUtils.error(context, context.getString(R.string.backup_fail, error.localizedMessage))
}
