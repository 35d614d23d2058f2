package bookinfo

import android.app.Dialog
import dialog.ConfirmDialog
import uni.UNIDF2211E.ui.book.info.BookInfoActivity

/** Deletes a local book from the shelf once confirmed. */
class ConfirmDeleteListener(private val activity: BookInfoActivity) : ConfirmDialog.DialogActionListener {
    override fun onConfirm(dialog: Dialog) {
        dialog.dismiss()
        activity.viewModel.deleteBook(DeleteBookCallback(activity))
    }

    override fun onCancel(dialog: Dialog) = dialog.dismiss()
}
