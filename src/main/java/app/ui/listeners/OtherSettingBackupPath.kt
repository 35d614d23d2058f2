package app.ui.listeners

import storage.Backup as BackupWriter
import uni.UNIDF2211E.App

/**
 * 用路径备份
 */
class OtherSettingBackupPath(private val path: String) {
    /**
     * Writes a backup to a plain path; the third argument is always false here.
     */
    suspend fun run() {
        val context = App.instance!!
        BackupWriter.backup(context, path, false)
    }
}
