/*
 * A full-screen list of the sources that carry the book, driven by the activity-scoped
 * ChangeBookSourceViewModel. bindViews settles the name and author, loads the source names, starts
 * collecting searchDataFlow and then starts the search. The adapter calls back here when a row is
 * picked. The picked find is looked up as a source and passed, together with its book form, to the
 * host activity.
 */
package uni.UNIDF2211E.ui.book.changesource

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners.MultiBranchObserver
import com.example.flutter_utilapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.databinding.DialogBookChangeSourceBinding
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding
import webbook.toBook

/**
 * Lists the other sources of the book (arguments "name" and "author") and hands the picked one to
 * the host (CallBack) as its source and book.
 */
class ChangeBookSourceDialog() : BaseDialogFragment(R.layout.dialog_book_change_source),
    ChangeBookSourceAdapter.Callback {

    constructor(name: String, author: String) : this() {
        arguments = Bundle().apply {
            putString("name", name)
            putString("author", author)
        }
    }

    interface CallBack {
        val book: Book?
        fun changeBookSource(bookSource: BookSource, book: Book)
        fun resetBookState() {}
    }

    val binding by viewBinding(DialogBookChangeSourceBinding::bind)
    /** Shared with the host, which may have set the name and author already. */
    val viewModel: ChangeBookSourceViewModel by activityViewModels()
    private val adapter by lazy { ChangeBookSourceAdapter(requireActivity(), viewModel, this) }
    /**
     * Read on each use, so it follows the current activity. It is null when the activity does not
     * implement CallBack.
     */
    private val callBack: CallBack? get() = activity as? CallBack

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun bindViews(view: View) {
        // Arguments override what the view model already holds. If no name arrives from either,
        // the host's book supplies the name and author.
        arguments?.getString("name")?.let { viewModel.name = it }
        arguments?.getString("author")?.let { viewModel.author = it }
        if (viewModel.name.isEmpty()) callBack?.book?.let {
            viewModel.name = it.name
            viewModel.author = it.author
        }
        binding.toolBar.title = viewModel.name
        binding.toolBar.inflateMenu(R.menu.change_source)
        binding.toolBar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_start_stop) viewModel.startOrStopSearch()
            true
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        viewModel.searchStateData.observe(viewLifecycleOwner, MultiBranchObserver(this, 0))
        lifecycleScope.launch {
            // Names are loaded before the flow is collected, so the first rows already show them.
            // The map keys are source URLs, which are matched against each find's origin.
            adapter.sourceNames = withContext(Dispatchers.IO) {
                appDb.bookSourceDao.all.associate { it.bookSourceUrl to it.bookSourceName }
            }
            viewModel.searchDataFlow.collect { adapter.setItems(it) }
        }
        // startSearch stops any earlier search and clears its finds first.
        viewModel.startSearch()
    }

    override fun onBookSourceSelected(searchBook: SearchBook) {
        lifecycleScope.launch {
            val source = withContext(Dispatchers.IO) { appDb.bookSourceDao.getBookSource(searchBook.origin) }
                ?: return@launch
            callBack?.changeBookSource(source, searchBook.toBook())
            dismissAllowingStateLoss()
        }
    }

    override fun onListEmpty() {}
}
