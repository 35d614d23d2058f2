/*
 * Task posted by BaseActivity's download listener that shows the progress text in the activity's
 * update dialog and disables its agree button.
 */
package uni.UNIDF2211E.base

import android.view.View
import app.util.RxTasks

internal class DownloadProgressTask internal constructor(
    private val activity: BaseActivity<*>,
    private val progress: Int
) :
    RxTasks.Task {
    override fun run() {
        val dialog = this.activity.updateDialog!!
        dialog.progressView?.let {
            it.visibility = View.VISIBLE
            // Progress 42 reads as 42/100.
            it.text = "下载进度：$progress/100"
        }
        val buttonDialog = this.activity.updateDialog!!
        buttonDialog.agreeButton?.let {
            it.text = "下载中"
            it.isEnabled = false
        }
    }
}
