package app.backup

import app.base.AppContextHolder
import app.util.SnackUtils
import com.example.flutter_utilapp.R

class BackupSuccessTask {
    /**
     * Shows the backup success message using the application context, so this task holds no
     * reference to any fragment.
     */
    suspend fun run() {
        SnackUtils.success(AppContextHolder.context, R.string.backup_success)
    }
}
