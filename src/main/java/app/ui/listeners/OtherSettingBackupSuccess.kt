package app.ui.listeners

import app.util.SnackUtils
import com.example.flutter_utilapp.R
import uni.UNIDF2211E.App

class OtherSettingBackupSuccess  {
    /**
     * Shows the success message on the application context, not the activity.
     */
    fun run() {
        val context = App.instance!!
        SnackUtils.showMessage(context,R.string.backup_success)
    }
}
