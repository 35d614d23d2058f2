/*
 * Shows the current book's bookmarks and keeps them in step with the shared TocViewModel. The
 * fragment registers itself as bookMarkCallBack, and upChapterList from the view model stores the
 * search key and reloads. Every load reads all of the book's bookmarks on the IO dispatcher and
 * filters them in memory. Saves and deletes from BookmarkDialog write to bookmarkDao and then
 * reload, so the list is rebuilt from the database each time rather than patched in place. Picking
 * a bookmark ends the activity with its chapter index and position.
 */
package uni.UNIDF2211E.ui.book.toc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.bookmarks.ObserverAdapter
import com.example.flutter_utilapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uni.UNIDF2211E.base.VMBaseFragment
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Bookmark
import uni.UNIDF2211E.databinding.FragmentBookmarkBinding
import uni.UNIDF2211E.ui.book.bookmark.BookmarkDialog
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

/** The bookmarks of the book on the table of contents screen; a pick opens its chapter. */
class BookmarkFragment : VMBaseFragment<TocViewModel>(R.layout.fragment_bookmark),
    BookmarkAdapter.Callback, TocViewModel.Callback, BookmarkDialog.DialogCallback {

    override val viewModel: TocViewModel by activityViewModels()
    private val binding by viewBinding(FragmentBookmarkBinding::bind)
    private val adapter by lazy { BookmarkAdapter(requireContext(), this) }
    private var searchKey: String? = null

    override fun initView(view: View) {
        // Registering here is what lets the view model's search key reach this page.
        viewModel.bookMarkCallBack = this
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        viewModel.bookData.observe(viewLifecycleOwner, ObserverAdapter(this, 0))
    }

    /** Reloads the book's bookmarks, those matching the search key when one is set. */
    fun refreshBookmarks() {
        // Until the book is loaded, nothing is read.
        val book = viewModel.bookData.value ?: return
        launch {
            val bookmarks = withContext(Dispatchers.IO) {
                appDb.bookmarkDao.getByBook(book.name, book.author)
            }.filter { key -> searchKey.isNullOrBlank() || key.content.contains(searchKey!!) || key.chapterName.contains(searchKey!!) }
            adapter.setItems(bookmarks)
            // The empty view shows exactly when the filtered list has no items.
            binding.llEmpty.visibility = if (bookmarks.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun upChapterList(searchKey: String?) {
        this.searchKey = searchKey
        refreshBookmarks()
    }

    override fun onBookmarkClick(bookmark: Bookmark) {
        activity?.let {
            // The index extra carries the chapter index, and chapterPos the position inside that
            // chapter.
            it.setResult(Activity.RESULT_OK, Intent().putExtra("index", bookmark.chapterIndex).putExtra("chapterPos", bookmark.chapterPos))
            it.finish()
        }
    }

    override fun onLongClick(bookmark: Bookmark, pos: Int) {
        BookmarkDialog().apply {
            arguments = Bundle().apply {
                // The dialog gets the bookmark and its list position, which come back through
                // onSave and onDelete.
                putParcelable("bookmark", bookmark)
                putInt("editPos", pos)
            }
        }.show(childFragmentManager, "bookmarkDialog")
    }

    override fun onSave(position: Int, bookmark: Bookmark) {
        launch {
            withContext(Dispatchers.IO) { appDb.bookmarkDao.insert(bookmark) }
            refreshBookmarks()
        }
    }

    override fun onDelete(position: Int) {
        // The position is resolved against the current list; if it no longer holds an item,
        // nothing is deleted.
        adapter.getItem(position)?.let { bookmark ->
            launch {
                withContext(Dispatchers.IO) { appDb.bookmarkDao.delete(bookmark) }
                refreshBookmarks()
            }
        }
    }
}
