/*
 * Reports a failed backup: it logs the error with its localized message, then shows an error
 * snackbar built from the fragment's backup_fail string.
 */
package app.backup

import app.base.AppContextHolder
import logging.AppLog
import app.util.SnackUtils
import com.example.flutter_utilapp.R
import uni.UNIDF2211E.ui.main.my.MyFragment

class BackupErrorTask(private val fragment: MyFragment) {
    suspend fun run(e: Throwable) {
        AppLog.error("备份出错\n${e.localizedMessage}", e)
        SnackUtils.error(AppContextHolder.context, fragment.getString(R.string.backup_fail, e.localizedMessage))
    }
}
