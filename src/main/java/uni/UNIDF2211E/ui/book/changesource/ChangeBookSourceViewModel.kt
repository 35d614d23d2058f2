/*
 * Runs the search behind the change-source dialogs and keeps its finds. startSearch queries each
 * enabled source for the name and collects at most one match per source into searchBooks. Every
 * change reruns upSearchData, which publishes the list, filtered by screenKey, to searchDataFlow.
 * searchStateData tells whether a search is running. Because the view model is shared through
 * activityViewModels, name, author and title must be set before startSearch.
 */
package uni.UNIDF2211E.ui.book.changesource

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import uni.UNIDF2211E.base.BaseViewModel
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.model.SearchModel
import webbook.WebBook

/**
 * Finds the same book (same name, and same author when one is given) in every enabled source.
 * searchDataFlow gives the finds, narrowed by screen's filter on source name or latest chapter.
 */
class ChangeBookSourceViewModel(application: Application) : BaseViewModel(application) {

    interface Callback {
        fun getBookUrl(): String
        fun returnSearchBook(searchBook: SearchBook?)
    }

    @JvmField
    var name: String = ""

    @JvmField
    var author: String = ""

    /** The chapter whose source is being changed, for the chapter's own dialog. */
    @JvmField
    var title: String = ""

    /**
     * True while a search runs. It is set on the main thread, as LiveData.setValue requires.
     */
    val searchStateData = MutableLiveData<Boolean>()
    val searchDataFlow = MutableStateFlow<List<SearchBook>>(emptyList())
    /**
     * The unfiltered finds, in the order they arrived. They are only ever changed on
     * viewModelScope's main thread.
     */
    private val searchBooks = ArrayList<SearchBook>()
    private var screenKey = ""
    private var searchJob: Job? = null

    fun startSearch() {
        // Only one search runs at a time: the old one is cancelled before its finds are cleared.
        stopSearch()
        searchBooks.clear()
        upSearchData()
        searchStateData.value = true
        searchJob = viewModelScope.launch {
            val sources = withContext(Dispatchers.IO) { appDb.bookSourceDao.allEnabled }
            val semaphore = Semaphore(SearchModel.THREAD_COUNT)
            sources.map { source ->
                async {
                    semaphore.withPermit {
                        // A source that throws yields no books, and the other sources carry on.
                        val books = runCatching { WebBook.searchBookAwait(this, source, name) }.getOrNull()
                        // An empty author matches any author. Only the first matching book from
                        // each source is kept.
                        books?.firstOrNull { it.name == name && (author.isEmpty() || it.author == author) }?.let {
                            searchBooks.add(it)
                            upSearchData()
                        }
                    }
                }
            }.awaitAll()
            searchStateData.value = false
        }
    }

    fun stopSearch() {
        searchJob?.cancel()
        searchStateData.value = false
    }

    fun startOrStopSearch() {
        if (searchJob?.isActive == true) stopSearch() else startSearch()
    }

    /**
     * A null key clears the filter, and surrounding spaces are dropped.
     */
    fun screen(key: String?) {
        screenKey = key?.trim() ?: ""
        upSearchData()
    }

    private fun upSearchData() {
        searchDataFlow.value = searchBooks.filter {
            // An empty key keeps every find. Otherwise a find stays when its origin or its latest
            // chapter title contains the key; for example, key "12" keeps a find whose latest
            // chapter is "Chapter 120".
            screenKey.isEmpty() || it.originName().contains(screenKey) || it.latestChapterTitle?.contains(screenKey) == true
        }
    }

    private fun SearchBook.originName() = origin

    override fun onCleared() {
        super.onCleared()
        // Stops the search when the view model is cleared, so no source work outlives the screen.
        searchJob?.cancel()
    }
}
