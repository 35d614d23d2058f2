/*
 * Dialog for editing the note of one bookmark, passed in its arguments together with its list
 * position. Save writes the edited note back into that Bookmark object and reports it with the
 * position, while delete reports only the position. Both go to whichever DialogCallback
 * findCallback finds, and both then dismiss the dialog. onCreateView shapes the dialog window into
 * a centered, transparent, fixed-width box before the layout is inflated.
 */
package uni.UNIDF2211E.ui.book.bookmark

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged

import com.example.flutter_utilapp.R

import app.util.ConfigUtils

import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.data.entities.Bookmark
import uni.UNIDF2211E.databinding.DialogBookmarkBinding
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

class BookmarkDialog : BaseDialogFragment(R.layout.dialog_bookmark) {

    private val binding by viewBinding(DialogBookmarkBinding::bind)

    companion object {
        // Prefers a parent fragment over the hosting activity. When neither implements
        // DialogCallback, save and delete only dismiss the dialog.
        fun findCallback(dialog: BookmarkDialog): DialogCallback? {
            return dialog.parentFragment as? DialogCallback
                ?: (dialog.activity as? DialogCallback)
        }
    }

    override fun initView(view: View) {
        val arguments = arguments
        // Without arguments or a bookmark there is nothing to edit, so the dialog closes at once.
        if (arguments == null) {
            dismiss()
            return
        }

        val bookmark = arguments.getParcelable<Bookmark>("bookmark")
        if (bookmark == null) {
            dismiss()
            return
        }

        // A missing position defaults to -1 and is passed to the callback unchanged.
        val editPos = arguments.getInt("editPos", -1)

        binding.run {
            // 设置标题和内容
            titleText.text = bookmark.bookName
            bookTextLabel.text = bookmark.bookText
            contentEdit.setText(bookmark.content)

            // Enables save on the first edit. The initial setText above runs before this listener
            // is attached, so it does not count as an edit.
            contentEdit.doAfterTextChanged {
                binding.okText.isEnabled = true
            }

            // 取消按钮
            cancelText.setOnClickListener {
                dismiss()
            }

            // 保存按钮
            okText.setOnClickListener {
                // Mutates the bookmark taken from the arguments, so the callback receives this
                // same object carrying the new note.
                bookmark.content = binding.contentEdit.text.toString()
                findCallback(this@BookmarkDialog)?.onSave(editPos, bookmark)
                dismiss()
            }

            // 删除按钮
            footerLeftIcon.setOnClickListener {
                findCallback(this@BookmarkDialog)?.onDelete(editPos)
                dismiss()
            }
        }
    }
    interface DialogCallback {
        fun onDelete(position: Int)
        fun onSave(position: Int, bookmark: Bookmark)
    }

    /** The bookmark list screen's side: the bookmark at a row changed or deleted. */
    interface Callback {
        fun refreshBookmark(pos: Int, newBookmark: Bookmark)
        fun deleteBookmark(pos: Int)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Relies on the DialogFragment's dialog already existing here, since its window is
        // reshaped before the layout is inflated.
        dialog!!.window!!.setBackgroundDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_transpent)
        )
        dialog!!.window!!.setGravity(Gravity.CENTER)
        val wm = dialog!!.window!!.windowManager
        val d = wm.defaultDisplay
        val layoutParams = dialog!!.window!!.attributes
        // Width is 330 dp, converted to pixels by ConfigUtils.dpToPx; the height follows the
        // content.
        layoutParams.width = ConfigUtils.dpToPx(requireContext(), 330.0)
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.attributes = layoutParams
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }
}
