/*
 * RxTasks task that shows a download error message as a short toast.
 */
package uni.UNIDF2211E.base

import android.widget.Toast
import uni.UNIDF2211E.App
import app.util.RxTasks

internal class DownloadToastTask(private val message: String) : RxTasks.Task {

    override fun run() {
        // Show a toast for the error message
        Toast.makeText(App.instance, this.message, Toast.LENGTH_SHORT).show()
    }

}
