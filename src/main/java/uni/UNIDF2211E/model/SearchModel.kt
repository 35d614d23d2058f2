package uni.UNIDF2211E.model

import app.util.PrefsUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import uni.UNIDF2211E.App
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.data.entities.SearchBook
import webbook.WebBook

/**
 * One search over the enabled book sources (only those of the group saved under "searchGroup",
 * unless it is "全部" or unset), a few sources at a time. Results of the same name and author are
 * merged; exact matches of name or author come first, then those containing the key, then the
 * rest, which "precisionSearch" drops. search("") asks for the next page of the last key.
 */
class SearchModel(private val scope: CoroutineScope, var callBack: CallBack?) {

    interface CallBack {
        fun onSearchStart()
        fun onSearchSuccess(searchBooks: ArrayList<SearchBook>)
        fun onSearchFinish(isEmpty: Boolean)
        fun onSearchCancel()
    }

    private var searchJob: Job? = null
    private var searchKey = ""
    private var searchPage = 1
    private var searchBooks = arrayListOf<SearchBook>()

    fun search(key: String) {
        if (key.isEmpty() && searchKey.isEmpty()) return
        cancelSearch()
        if (key.isEmpty()) {
            searchPage++
        } else {
            searchKey = key
            searchPage = 1
            searchBooks = arrayListOf()
        }
        val searchKey = searchKey
        val page = searchPage
        callBack?.onSearchStart()
        searchJob = scope.launch {
            val sources = withContext(Dispatchers.IO) { searchSources() }
            val semaphore = Semaphore(THREAD_COUNT)
            sources.map { source ->
                async {
                    semaphore.withPermit {
                        val books = runCatching { WebBook.searchBookAwait(this, source, searchKey, page) }
                            .getOrNull() ?: return@withPermit
                        mergeItems(searchKey, books)
                        callBack?.onSearchSuccess(ArrayList(searchBooks))
                    }
                }
            }.awaitAll()
            callBack?.onSearchFinish(searchBooks.isEmpty())
        }
    }

    private fun searchSources(): List<BookSource> {
        val group = PrefsUtils.getPrefString(App.instance, "searchGroup", null)
        return if (group.isNullOrEmpty() || group == "全部") appDb.bookSourceDao.allEnabled
        else appDb.bookSourceDao.getByGroupEnable(group)
    }

    @Synchronized
    private fun mergeItems(key: String, newBooks: List<SearchBook>) {
        val all = ArrayList(searchBooks)
        for (book in newBooks) {
            val same = all.firstOrNull { it.name == book.name && it.author == book.author }
            if (same != null) same.origins.add(book.origin) else all.add(book)
        }
        val exact = all.filter { it.name == key || it.author == key }
        val contains = all.filter { it !in exact && (it.name.contains(key) || it.author.contains(key)) }
        val precision = PrefsUtils.getPrefBoolean(App.instance, "precisionSearch", false)
        searchBooks = ArrayList(exact + contains + if (precision) emptyList() else all - exact - contains)
    }

    fun cancelSearch() {
        searchJob?.cancel()
        searchJob = null
    }

    companion object {
        const val THREAD_COUNT = 8
    }
}
