/*
 * Suspending helper for StyleActivity that backs the application up to the given path.
 */
package app.ui.listeners

import storage.Backup
import uni.UNIDF2211E.App
import uni.UNIDF2211E.ui.config.StyleActivity

internal suspend fun StyleActivity.styleBackupCoroutine(path: String) {
    Backup.backup(App.instance!!, path, false)
}
