/*
 * Handles the two answers to the update dialog. Refusing stores a preference and closes the
 * dialog. Agreeing requests storage permissions and, once they are granted, installs the
 * activity's update. If updateBean is null or installUpdate throws, a confirm dialog naming the
 * settings page is shown instead.
 */
package uni.UNIDF2211E.base

import android.app.Dialog
import androidx.viewbinding.ViewBinding
import app.util.AppPreferences
import callback.PermissionDialogListener
import com.example.flutter_utilapp.R
import permission.PermissionRequest
import permission.PermissionList
import ui.widget.UpdateDialog

class StoragePermissionCallback(private val activity: BaseActivity<ViewBinding>) :
    UpdateDialog.UpdateDialogListener, UpdateDialog.UpdateListener {

    override fun onRefuse(dialog: Dialog) {
        AppPreferences.setShowUpdate(activity, true)
        dialog.dismiss()
    }

    override fun onAgree() {
        val builder = PermissionRequest.Builder(activity)
        builder.permissions(*PermissionList.STORAGE)
        builder.request.tipRes = R.string.tip_perm_request_storage
        builder.onGranted {
            runCatching {
                activity.installUpdate(activity.updateBean!!)
            }.onFailure {
                activity.showConfirmDialog(
                    activity.getString(com.qq.e.R.string.app_name) +
                        "更新下载需要存储权限，请前往设置页面开启",
                    "前往", "拒绝", PermissionDialogListener(activity)
                )
            }
        }
        // Every option is set before start, which launches the request.
        builder.start()
    }
}
