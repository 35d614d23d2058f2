package callback

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import dialog.ConfirmDialog

/** "前往" opens the app's page in the system settings, where storage permission can be granted. */
class PermissionDialogListener(private val activity: Activity) : ConfirmDialog.DialogActionListener {
    override fun onConfirm(dialog: Dialog) {
        dialog.dismiss()
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }

    override fun onCancel(dialog: Dialog) = dialog.dismiss()
}
