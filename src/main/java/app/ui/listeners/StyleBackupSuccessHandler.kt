/*
 * Shows the backup_success toast on the application instance once a StyleActivity backup succeeds.
 */
package app.ui.listeners

import com.example.flutter_utilapp.R
import uni.UNIDF2211E.App
import uni.UNIDF2211E.ui.config.StyleActivity
import utils.toastRes

internal fun StyleActivity.styleBackupSuccess() {
    App.instance!!.toastRes(R.string.backup_success)
}
