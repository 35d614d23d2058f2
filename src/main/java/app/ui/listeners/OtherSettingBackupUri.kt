package app.ui.listeners

import android.net.Uri
import storage.Backup as BackupWriter
import uni.UNIDF2211E.App

/**
 * 用uri备份
 */
class OtherSettingBackupUri (private val uri: Uri) {
    /**
     * Writes a backup to the URI string; the third argument is always false here.
     */
    suspend fun run() {
        val context = App.instance!!
        BackupWriter.backup(context, uri.toString(), false)
    }
}
