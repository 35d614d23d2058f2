/*
 * Edits one shelf group. A group passed in the "group" argument is loaded into the form; without
 * one, the dialog adds a new group and hides the delete button. A picked cover is copied into the
 * app's files, and its path is kept in coverView.bitmapPath, which is where the form holds the
 * cover. The button listeners are given this dialog, and the OK listener also gets the binding.
 */
package uni.UNIDF2211E.ui.book.group

import android.net.Uri
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.click.ClickDispatcher2
import app.listener.ClickDispatcher
import app.listener.ClickListener
import app.ui.click2.ClickHandler
import com.bumptech.glide.Glide
import com.example.flutter_utilapp.R
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.data.entities.BookGroup
import uni.UNIDF2211E.databinding.DialogBookGroupEditBinding
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding
import java.io.File

/** Adds a shelf group, or renames one (argument "group"), with an optional cover picture. */
class GroupEditDialog : BaseDialogFragment(R.layout.dialog_book_group_edit) {

    val binding by viewBinding(DialogBookGroupEditBinding::bind)
    val viewModel: GroupViewModel by viewModels()

    @JvmField
    var bookGroup: BookGroup? = null

    /** Picks a cover picture, which is copied into the app's files. */
    @JvmField
    val group = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri ?: return@registerForActivityResult
        val context = context ?: return@registerForActivityResult
        // Each pick gets a new file named after the current time, in the covers folder of the
        // app's files directory, so an earlier cover is never overwritten.
        val file = File(File(context.filesDir, "covers"), "group_${System.currentTimeMillis()}.jpg")
        file.parentFile?.mkdirs()
        // If the stream cannot be opened, nothing is copied, yet the path is still set below.
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        binding.coverView.bitmapPath = file.absolutePath
        Glide.with(binding.coverView).load(file).into(binding.coverView)
    }

    override fun bindViews(view: View) {
        @Suppress("DEPRECATION")
        bookGroup = arguments?.getParcelable("group")
        bookGroup?.let {
            binding.nameEdit.setText(it.groupName)
            binding.coverView.bitmapPath = it.cover
            // The path is always set, but the saved cover is only loaded when there is one.
            if (!it.cover.isNullOrEmpty()) Glide.with(binding.coverView).load(it.cover).into(binding.coverView)
        } ?: binding.tvDelete.gone()
        binding.coverView.setOnClickListener(ClickListener(this, 3))
        binding.tvCancel.setOnClickListener(ClickDispatcher(this, 3))
        binding.tvOk.setOnClickListener(ClickHandler(binding, this, 1))
        binding.tvDelete.setOnClickListener(ClickDispatcher2(this, 3))
    }

    companion object
}
