package dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.example.flutter_utilapp.R

/**
 * A question with two buttons: [message] labels the confirm button (onConfirm), [neutralText] the
 * cancel button (onCancel). The listener dismisses the dialog itself.
 */
open class ConfirmDialog(
    context: Context,
    title: String,
    message: String,
    neutralText: String,
    cancelable: Boolean
) : Dialog(context, R.style.CustomDialog) {

    interface DialogActionListener {
        fun onConfirm(dialog: Dialog)
        fun onCancel(dialog: Dialog)
    }

    var actionListener: DialogActionListener? = null

    init {
        setContentView(R.layout.dialog_confirm)
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tv_confirm).apply {
            text = message
            setOnClickListener { actionListener?.onConfirm(this@ConfirmDialog) ?: dismiss() }
        }
        findViewById<TextView>(R.id.tv_cancel).apply {
            text = neutralText
            setOnClickListener { actionListener?.onCancel(this@ConfirmDialog) ?: dismiss() }
        }
        window?.setLayout(
            (context.resources.displayMetrics.widthPixels * 0.8).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
