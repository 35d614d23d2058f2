package app.backup

import app.base.AppContextHolder
import app.util.SnackUtils
import com.example.flutter_utilapp.R

class BackupPathSuccessTask {
    suspend fun run() {
        // Shows the same success message as the URI backup, through the application context.
        SnackUtils.success(AppContextHolder.context, R.string.backup_success)
    }
}
