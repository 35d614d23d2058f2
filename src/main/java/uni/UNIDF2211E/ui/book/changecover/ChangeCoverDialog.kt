/*
 * Searches every enabled source for the book and shows the distinct covers found in a three-column
 * grid. Tapping a cover hands its URL to the activity and closes the dialog. The search runs in
 * lifecycleScope with at most SearchModel.THREAD_COUNT sources at a time, and each find is added
 * to the adapter as it arrives. searchStateData carries whether a search is running, and the
 * toolbar item checks searchJob to decide whether to stop or start.
 */
package uni.UNIDF2211E.ui.book.changecover

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.listener.ImportEventObserver
import com.bumptech.glide.Glide
import com.example.flutter_utilapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.databinding.DialogChangeCoverBinding
import uni.UNIDF2211E.databinding.ItemCoverBinding
import uni.UNIDF2211E.model.SearchModel
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding
import webbook.WebBook

/**
 * The covers that the enabled sources give for the book (arguments "name" and "author"); a tap
 * hands the cover's URL to the host (CallBack).
 */
class ChangeCoverDialog() : BaseDialogFragment(R.layout.dialog_change_cover) {

    /**
     * Name and author go into arguments so they survive when the fragment is recreated through the
     * empty constructor.
     */
    constructor(name: String, author: String) : this() {
        arguments = Bundle().apply {
            putString("name", name)
            putString("author", author)
        }
    }

    interface CallBack {
        fun onCoverUrlChanged(coverUrl: String)
    }

    val binding by viewBinding(DialogChangeCoverBinding::bind)
    private val searchStateData = MutableLiveData<Boolean>()
    private val adapter by lazy { CoverAdapter() }
    /**
     * The running search. Its isActive decides whether the toolbar item stops the search or starts
     * a new one.
     */
    private var searchJob: Job? = null

    override fun onStart() {
        super.onStart()
        // Makes the dialog fill the screen instead of taking the default dialog size.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun bindViews(view: View) {
        binding.toolBar.inflateMenu(R.menu.change_source)
        binding.toolBar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_start_stop) {
                if (searchJob?.isActive == true) stopSearch() else startSearch()
            }
            true
        }
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
        searchStateData.observe(viewLifecycleOwner, ImportEventObserver(this, 3))
        startSearch()
    }

    private fun startSearch() {
        // Without a name there is nothing to search, so nothing starts. A missing author means any
        // author matches.
        val name = arguments?.getString("name") ?: return
        val author = arguments?.getString("author") ?: ""
        // Clears the previous finds before a new search.
        adapter.setItems(null)
        searchStateData.value = true
        // lifecycleScope runs on the main thread, so the adapter changes made from the many async
        // blocks never overlap.
        searchJob = lifecycleScope.launch {
            val sources = withContext(Dispatchers.IO) { appDb.bookSourceDao.allEnabled }
            // The semaphore caps concurrent source searches at THREAD_COUNT; the other sources
            // wait for a permit.
            val semaphore = Semaphore(SearchModel.THREAD_COUNT)
            sources.map { source ->
                async {
                    semaphore.withPermit {
                        // A failing source gives null and is skipped. Only the first result with
                        // the same name, a matching author and a cover counts, so each source adds
                        // at most one cover.
                        runCatching { WebBook.searchBookAwait(this, source, name) }.getOrNull()
                            ?.firstOrNull { it.name == name && (author.isEmpty() || it.author == author) && !it.coverUrl.isNullOrEmpty() }
                            ?.let { found ->
                                if (adapter.items.none { it.coverUrl == found.coverUrl }) {
                                    // A cover URL already shown from another source is skipped, so
                                    // the grid holds each URL once.
                                    adapter.setItems(adapter.items + found)
                                }
                            }
                    }
                }
            }.awaitAll()
            // Reached only when every source has finished. A cancelled search is ended by
            // stopSearch instead.
            searchStateData.value = false
        }
    }

    private fun stopSearch() {
        // Cancelling makes awaitAll throw, which skips the state reset at the end of the search,
        // so the state is reset here.
        searchJob?.cancel()
        searchStateData.value = false
    }

    private inner class CoverAdapter : RecyclerAdapter<SearchBook, ItemCoverBinding>(requireContext()) {
        override fun getViewBinding(parent: ViewGroup) = ItemCoverBinding.inflate(inflater, parent, false)

        override fun convert(holder: ItemViewHolder, binding: ItemCoverBinding, item: SearchBook, payloads: MutableList<Any>) {
            Glide.with(binding.coverImage).load(item.coverUrl)
                .placeholder(R.drawable.image_cover_default).error(R.drawable.image_cover_default)
                .into(binding.coverImage)
            // Each cover is labelled with the origin of the source that gave it.
            binding.label.text = item.origin
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemCoverBinding) {
            binding.root.setOnClickListener {
                // The activity receives the URL only if it implements CallBack. Either way, the
                // dialog closes once an item with a cover is tapped.
                getItem(holder.layoutPosition)?.coverUrl?.let { url ->
                    (activity as? CallBack)?.onCoverUrlChanged(url)
                    dismissAllowingStateLoss()
                }
            }
        }
    }
}
