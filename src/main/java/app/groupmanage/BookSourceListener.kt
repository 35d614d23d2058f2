/*
 * Handles the two import choices from ImportSourceDialog. Text chosen through the network option
 * opens ImportBookSourceDialog with that text. A local import launches the activity's file picker
 * set to mode 1 and limited to txt or json extensions.
 */
package app.groupmanage

import app.util.showDialogFragment
import com.umeng.analytics.MobclickAgent
import app.dialog.ImportSourceDialog
import uni.UNIDF2211E.App
import uni.UNIDF2211E.ui.association.ImportBookSourceDialog
import uni.UNIDF2211E.ui.book.source.manage.BookSourceActivity
import uni.UNIDF2211E.ui.document.HandleFileContract

/**
 * 书源监听器
 */
class BookSourceListener(private val activity: BookSourceActivity) : ImportSourceDialog.OnSourceListener {
    override fun onSourceSelected(text: String?) {
        // A null selection is ignored: no analytics event is sent and no dialog opens.
        if (text != null) {
            MobclickAgent.onEvent(App.instance!!, "NETWORK_IMPORT_SHUYUAN_CLICK")
            activity.showDialogFragment(ImportBookSourceDialog(text,false))
        }
    }

    override fun onImportRequested() {
        MobclickAgent.onEvent(App.instance!!, "LOCAL_IMPORT_SHUYUAN_CLICK")
        activity.handleImportLauncher.launch(ImportFileLauncherConfig)
    }

    /**
     * 导入文件启动器配置
     */
    object ImportFileLauncherConfig : (HandleFileContract.Options) -> Unit {
        /**
         * These settings are applied to the picker options before launch and narrow which files
         * the user can pick.
         */
        override fun invoke(launch: HandleFileContract.Options) {
            launch.mode = 1
            launch.allowExtensions = arrayOf("txt", "json")
        }
    }
}
