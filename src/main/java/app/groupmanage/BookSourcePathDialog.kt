/*
 * Fills an alert that shows a book source path. For a remote URL, it first sets the ExportNotice
 * summary as the message when one exists. It then shows the URI in an edit field hinted as a path.
 * The OK button opens that path through the activity. The nested classes are the function objects
 * passed to the builder for the view and the OK action.
 */
package app.groupmanage

import alert.AlertBuilder
import android.content.DialogInterface
import android.net.Uri
import android.view.View
import app.core.ExportNotice
import app.util.isRemoteUrl
import app.util.openPath
import com.example.flutter_utilapp.R
import uni.UNIDF2211E.databinding.DialogEditTextBinding
import uni.UNIDF2211E.ui.book.source.manage.BookSourceActivity

/**
 * 书源路径对话框
 */
class BookSourcePathDialog(private val uri: Uri, private val activity: BookSourceActivity) :
    (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        if (uri.toString().isRemoteUrl()) {
            ExportNotice.summary()?.let { message ->
                alert.setMessage(message)
            }
        }
        
        val alertBinding = DialogEditTextBinding.inflate(activity.layoutInflater).apply {
            editView.hint = activity.getString(R.string.path)
            editView.setText(uri.toString())
        }
        
        alert.customView(AlertContentView(alertBinding))
        // The OK action opens the original uri, not any text the user typed into the edit field.
        alert.okButton(OpenPathClickListener(activity, uri))
    }

    /**
     * 点击监听器
     */
    class OpenPathClickListener(private val activity: BookSourceActivity, private val uri: Uri) :
        (DialogInterface) -> Unit {
        override fun invoke(p1: DialogInterface) {
            activity.openPath(uri.toString())
        }
    }

    /**
     * 内容视图
     */
    class AlertContentView(private val alertBinding: DialogEditTextBinding) : () -> View {
        override fun invoke(): View {
            return alertBinding.root
        }
    }
}
