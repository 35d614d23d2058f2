/*
 * Finds every literal occurrence of a query in the cached chapters of the book whose URL comes in
 * the intent, and lists each find with up to 20 characters of context on both sides. search()
 * cancels any previous job, then reads the book, its chapters and each chapter's content on the IO
 * dispatcher, and fills the list once the read returns. Picking a row goes through returnResult.
 * It parks the picked result and a copy of the whole list in ObjectCache under a time-based key
 * and returns only that key, so the caller must read both entries back from the cache.
 */
package uni.UNIDF2211E.ui.book.searchContent

import android.content.Intent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.click.ActionClickListener
import appdata.ObjectCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import search.SearchResult
import ui.listeners.DismissRuleClickListener
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.databinding.ActivitySearchContentBinding
import uni.UNIDF2211E.databinding.ItemSearchContentBinding
import uni.UNIDF2211E.help.BookHelp

/**
 * Searches the cached chapters of a book (extras "bookUrl", "searchWord") for a word. A picked
 * find returns RESULT_OK with "key"; the find and all finds wait in ObjectCache under
 * "searchResult<key>" and "searchResultList<key>".
 */
class SearchContentActivity : BaseActivity<ActivitySearchContentBinding>() {

    override val binding by lazy { ActivitySearchContentBinding.inflate(layoutInflater) }
    private val adapter by lazy { ResultAdapter() }
    private var searchJob: Job? = null

    override fun initView() {
        binding.ivBack.setOnClickListener(ActionClickListener(this, 12))
        binding.ivClear.setOnClickListener(DismissRuleClickListener(this, 11))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.searchInput.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search(v.text.toString())
            false
        }
        // A non-blank word passed in is put into the box and searched at once.
        intent.getStringExtra("searchWord")?.takeIf { it.isNotBlank() }?.let {
            binding.searchInput.setText(it)
            search(it)
        }
    }

    private fun search(query: String) {
        // Without a bookUrl nothing is searched, and a blank query is ignored as well.
        val bookUrl = intent.getStringExtra("bookUrl") ?: return
        if (query.isBlank()) return
        // Cancelling the previous job keeps an older, slower search from overwriting newer
        // results.
        searchJob?.cancel()
        binding.refreshProgressBar.isAutoLoading = true
        searchJob = launch {
            val results = withContext(Dispatchers.IO) {
                // A missing book gives an empty list, so the count shows zero.
                val book = appDb.bookDao.getBook(bookUrl) ?: return@withContext emptyList()
                appDb.bookChapterDao.getChapterList(bookUrl).flatMap { chapter ->
                    val content = BookHelp.getContent(book, chapter) ?: return@flatMap emptyList()
                    // Regex.escape makes the query match literally, so characters such as . or (
                    // are not treated as patterns.
                    Regex(Regex.escape(query)).findAll(content).map {
                        // The window runs from 20 characters before the match to 20 after its last
                        // character, clamped to the text. For a match at 5..7 in a 100-character
                        // text, start is 0 and end is 28; substring's end is exclusive, so last+21
                        // keeps exactly 20 characters after the match.
                        val start = (it.range.first - 20).coerceAtLeast(0)
                        val end = (it.range.last + 21).coerceAtMost(content.length)
                        // it.range.first is the match's offset inside the chapter content.
                        SearchResult(query, chapter.index, chapter.title, it.range.first, content.substring(start, end))
                    }.toList()
                }
            }
            binding.refreshProgressBar.isAutoLoading = false
            binding.tvResult.text = "共${results.size}个结果"
            adapter.setItems(results)
        }
    }

    private fun returnResult(searchResult: SearchResult) {
        // The current time in milliseconds serves as the cache key.
        val key = System.currentTimeMillis()
        ObjectCache.put("searchResult$key", searchResult)
        // A copy is stored, so later changes to the adapter's list do not reach what the caller
        // reads.
        ObjectCache.put("searchResultList$key", ArrayList(adapter.items))
        setResult(RESULT_OK, Intent().putExtra("key", key))
        finish()
    }

    private inner class ResultAdapter : RecyclerAdapter<SearchResult, ItemSearchContentBinding>(this@SearchContentActivity) {
        override fun getViewBinding(parent: ViewGroup) = ItemSearchContentBinding.inflate(inflater, parent, false)

        override fun convert(holder: ItemViewHolder, binding: ItemSearchContentBinding, item: SearchResult, payloads: MutableList<Any>) {
            binding.tvChapter.text = item.chapterTitle
            binding.tvText.text = item.resultText
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemSearchContentBinding) {
            // layoutPosition is read at click time; a position without an item does nothing.
            binding.root.setOnClickListener { getItem(holder.layoutPosition)?.let { returnResult(it) } }
        }
    }
}
