/*
 * A result without a uri ends at once. Otherwise the restore is launched in TaskScope, so this
 * callback returns straight away. A non-content uri with no path is dropped without any restore.
 */
package app.callback

import androidx.activity.result.ActivityResultCallback
import app.backup.RestoreDirUriTask
import app.backup.RestorePathTask
import app.util.UriUtils
import coroutine.TaskScope
import uni.UNIDF2211E.ui.document.HandleFileContract

/**
 * Result of the folder picker that restores a backup: a content URI restores through the URI, any
 * other through its path. It keeps no state, so the one instance serves every screen.
 */
class RestoreFolderCallback private constructor() : ActivityResultCallback<HandleFileContract.Result> {

    override fun onActivityResult(result: HandleFileContract.Result) {
        val uri = result.uri ?: return
        if (UriUtils.isContentUri(uri)) {
            TaskScope.launch { RestoreDirUriTask(uri).run() }
        } else {
            val path = uri.path ?: return
            TaskScope.launch { RestorePathTask(path).run() }
        }
    }

    companion object {
        @JvmField
        val instance = RestoreFolderCallback()
    }
}
