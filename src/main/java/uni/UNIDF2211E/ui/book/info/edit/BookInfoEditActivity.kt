/*
 * Fills the form from the book that the view model loads by the bookUrl extra, and previews its
 * cover with Glide. A cover chosen in the change-cover dialog arrives through onCoverUrlChanged
 * and setCoverPath, which change only the address field and the preview, not the book object.
 */
package uni.UNIDF2211E.ui.book.info.edit

import androidx.activity.viewModels
import app.click.ClickDispatcher
import app.listener.ActionClickListener
import app.listener.ActionClickListener3
import bookinfo.BookCoverSaver
import com.bumptech.glide.Glide
import com.example.flutter_utilapp.R
import uni.UNIDF2211E.base.VMBaseActivity
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.databinding.ActivityBookInfoEditBinding
import uni.UNIDF2211E.ui.book.changecover.ChangeCoverDialog
import uni.UNIDF2211E.utils.SelectImageContract

/**
 * Edits a shelf book (extra "bookUrl"): name, author, cover (a local picture, another source's
 * cover or an address) and intro; saving returns RESULT_OK.
 */
class BookInfoEditActivity : VMBaseActivity<ActivityBookInfoEditBinding, BookInfoEditViewModel>(),
    ChangeCoverDialog.CallBack {

    override val binding by lazy { ActivityBookInfoEditBinding.inflate(layoutInflater) }
    override val viewModel: BookInfoEditViewModel by viewModels()

    /** Picks a local picture, which is kept in the app's covers. */
    @JvmField
    val coverLauncher = registerForActivityResult(SelectImageContract()) { result ->
        val uri = result.uri ?: return@registerForActivityResult
        val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return@registerForActivityResult
        // The file is named by the current time in milliseconds, so each pick gets a new file name
        // rather than replacing an earlier cover.
        BookCoverSaver(this).invoke("${System.currentTimeMillis()}.jpg", bytes)
    }

    override fun initView() {
        // Every value posted to bookData refills all fields, replacing anything typed so far.
        viewModel.bookData.observe(this) { upView(it) }
        binding.tvSelectCover.setOnClickListener(ActionClickListener(this, 3))
        binding.tvChangeCover.setOnClickListener(ClickDispatcher(this, 3))
        binding.tvCancel.setOnClickListener(app.listener.ClickDispatcher(this, 4))
        binding.tvSave.setOnClickListener(ActionClickListener3(this, 4))
        // Without a bookUrl extra nothing loads, and the fields stay empty.
        intent.getStringExtra("bookUrl")?.let { viewModel.loadBook(it) }
    }

    private fun upView(book: Book) {
        binding.nameEdit.setText(book.name)
        binding.authorEdit.setText(book.author)
        binding.coverUrlEdit.setText(book.displayCover)
        binding.introEdit.setText(book.getDisplayIntro())
        loadCover(book.displayCover)
    }

    private fun loadCover(url: String?) {
        // A null or failing address shows the default cover, the same picture used while loading.
        Glide.with(this).load(url).placeholder(R.drawable.image_cover_default)
            .error(R.drawable.image_cover_default).into(binding.coverImage)
    }

    fun setCoverPath(path: String) {
        binding.coverUrlEdit.setText(path)
        loadCover(path)
    }

    override fun onCoverUrlChanged(coverUrl: String) = setCoverPath(coverUrl)
}
