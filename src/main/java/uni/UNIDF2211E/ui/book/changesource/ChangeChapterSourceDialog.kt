/*
 * Replaces the text of one chapter in the reader's book with the same chapter from another source,
 * in two steps. First, the shared ChangeBookSourceViewModel lists the sources that have the book.
 * Then the picked source's chapter list fills the second list, scrolled to the chapter with the
 * same title. Picking a chapter downloads its content, saves it as the current chapter's content
 * and reloads the reader through ConfigHolder. The source and searchBook fields carry the first
 * pick over to the second step.
 */
package uni.UNIDF2211E.ui.book.changesource

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ClickDispatcher
import app.click.ClickDispatcher2
import app.listener.ChangeObserver
import com.example.flutter_utilapp.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.ConfigHolder
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.BookChapter
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.databinding.DialogChapterChangeSourceBinding
import uni.UNIDF2211E.help.BookHelp
import uni.UNIDF2211E.utils.toastOnUi
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding
import uni.UNIDF2211E.utils.visible
import webbook.WebBook
import webbook.toBook

/**
 * Takes the text of the reader's current chapter (argument "chapterIndex", "chapterTitle") from
 * another source: the sources that have the book, then the picked one's chapters; the picked
 * chapter's text replaces the current chapter's.
 */
class ChangeChapterSourceDialog() : BaseDialogFragment(R.layout.dialog_chapter_change_source),
    ChangeBookSourceAdapter.Callback, ChangeChapterTocAdapter.Callback {

    constructor(chapterIndex: Int, chapterTitle: String) : this() {
        arguments = Bundle().apply {
            putInt("chapterIndex", chapterIndex)
            putString("chapterTitle", chapterTitle)
        }
    }

    val binding by viewBinding(DialogChapterChangeSourceBinding::bind)
    val viewModel: ChangeBookSourceViewModel by activityViewModels()
    private val sourceAdapter by lazy { ChangeBookSourceAdapter(requireActivity(), viewModel, this) }
    private val tocAdapter by lazy { ChangeChapterTocAdapter(requireContext(), this) }
    /**
     * Set when a source is picked and read by openChapter. Both fields stay null until a chapter
     * list has been requested.
     */
    private var source: BookSource? = null
    private var searchBook: SearchBook? = null

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun bindViews(view: View) {
        val book = ConfigHolder.book
        // The reader's book sets the search terms. Without a book, the search runs with an empty
        // name.
        viewModel.name = book?.name ?: ""
        viewModel.author = book?.author ?: ""
        // The title also serves as the key for scrolling the chapter list to the matching chapter.
        viewModel.title = arguments?.getString("chapterTitle") ?: ""
        // One toolbar: the chapter's title, and the book's name below it.
        binding.titleBar.title = viewModel.title
        binding.toolBar.subtitle = viewModel.name
        binding.toolBar.inflateMenu(R.menu.change_source)
        binding.toolBar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_start_stop) viewModel.startOrStopSearch()
            true
        }
        binding.titleBar.setOnClickListener(ClickDispatcher2(this, 2))
        binding.toolBar.setNavigationOnClickListener(ClickDispatcher(this, 1))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = sourceAdapter
        binding.secondRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.secondRecyclerView.adapter = tocAdapter
        viewModel.searchStateData.observe(viewLifecycleOwner, ChangeObserver(this, 1))
        // The rows follow the view model's filtered finds.
        lifecycleScope.launch { viewModel.searchDataFlow.collect { sourceAdapter.setItems(it) } }
        viewModel.startSearch()
    }

    /** A source is picked: its chapters are shown. */
    override fun onBookSourceSelected(searchBook: SearchBook) {
        lifecycleScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    // A source missing from the database throws here, and runCatching turns that
                    // into a toast.
                    val source = appDb.bookSourceDao.getBookSource(searchBook.origin)!!
                    // Stored before the chapter list is fetched, so a later chapter tap uses the
                    // newest pick.
                    this@ChangeChapterSourceDialog.source = source
                    this@ChangeChapterSourceDialog.searchBook = searchBook
                    WebBook.getChapterListAwait(this, source, searchBook.toBook())
                }
            }
            result.onSuccess {
                tocAdapter.setItems(it)
                binding.clToc.visible()
                val index = arguments?.getInt("chapterIndex") ?: 0
                // Scrolls to the first chapter whose title equals the current one, or else to the
                // reader's index. Titles A, B, C with title B give position 1; no match with
                // chapterIndex 7 gives 7.
                binding.secondRecyclerView.scrollToPosition(it.indexOfFirst { c -> c.title == viewModel.title }.takeIf { i -> i >= 0 } ?: index)
            }.onFailure {
                // Cancellation, for example when the dialog goes away, is passed on instead of
                // being shown as an error.
                if (it is CancellationException) throw it
                requireContext().toastOnUi(it.localizedMessage)
            }
        }
    }

    override fun onListEmpty() {}

    /** The chapter's text becomes that of the reader's current chapter. */
    override fun openChapter(bookChapter: BookChapter, nextChapterUrl: String?) {
        val source = source ?: return
        val otherBook = searchBook?.toBook() ?: return
        val book = ConfigHolder.book ?: return
        // The argument is used whenever arguments exist; ConfigHolder's index is used only when
        // there are none.
        val index = arguments?.getInt("chapterIndex") ?: ConfigHolder.chapterIndex
        lifecycleScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    // The content comes from the other source's copy of the chapter, and
                    // nextChapterUrl is passed on as given.
                    val content = WebBook.getContentAwait(this, source, otherBook, bookChapter, nextChapterUrl, false)
                    // The content is saved under the reader's own book and chapter index. If that
                    // chapter row is missing, nothing is saved, yet the dialog still reloads and
                    // closes.
                    val current = appDb.bookChapterDao.getChapter(book.bookUrl, index) ?: return@withContext
                    BookHelp.saveContent(book, current, content)
                }
            }.onSuccess {
                // Asks ConfigHolder to load the content again so the saved text is used, then
                // closes the dialog.
                ConfigHolder.loadContent(false)
                dismissAllowingStateLoss()
            }.onFailure {
                if (it is CancellationException) throw it
                requireContext().toastOnUi(it.localizedMessage)
            }
        }
    }
}
