/*
 * Sits between the search screens and SearchModel. search() forwards keys to the model, and the
 * model calls back onSearchStart, onSearchSuccess and onSearchFinish or onSearchCancel; those
 * callbacks update searchResults and the finish flags. The keyword history is a separate path:
 * saveSearchKey and deleteKeyword write through searchKeywordDao, and the collector started in
 * init pushes every change of that table into searchHistoryData. The model runs in viewModelScope
 * and is cancelled in onCleared.
 */
package uni.UNIDF2211E.ui.book.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uni.UNIDF2211E.base.BaseViewModel
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.data.entities.SearchKeyword
import uni.UNIDF2211E.model.SearchModel

/**
 * The search and result screens: runs the search through SearchModel, streams the merged results
 * (a fresh list each time) and keeps the searched words.
 */
class SearchViewModel(application: Application) : BaseViewModel(application), SearchModel.CallBack {

    val searchModel = SearchModel(viewModelScope, this)
    /**
     * Each success replaces the value with the list the model hands over. A StateFlow emits only
     * when the new value is not equal to the old one.
     */
    val searchResults = MutableStateFlow<MutableList<SearchBook>>(ArrayList())
    val searchHistoryData = MutableLiveData<List<SearchKeyword>>()
    var searchKey: String = ""
    /**
     * isSearching, isFinished, searchFinished and isSearchLiveData are set together by
     * setFinished, so after any model callback they agree.
     */
    var isSearching = false

    /** Read by the screens' dispatchers: no search is running. */
    @JvmField
    var isFinished = true

    @JvmField
    var searchFinished = true

    /** true while a search runs; the result screen shows the end on false. */
    val isSearchLiveData = MutableLiveData<Boolean>()

    init {
        viewModelScope.launch {
            // postValue works from any thread, so the history reaches the screens whatever
            // dispatcher the DAO flow emits on.
            appDb.searchKeywordDao.flowByTime().collect { searchHistoryData.postValue(it) }
        }
    }

    /** "" searches the next page of the current key. */
    fun search(key: String) {
        // An empty key keeps the previous searchKey but is still passed to the model.
        if (key.isNotEmpty()) searchKey = key
        searchModel.search(key)
    }

    fun saveSearchKey(key: String) {
        // Blank keys are never stored.
        if (key.isBlank()) return
        execute {
            // An existing word is written back with usage plus one and a fresh lastUseTime, so a
            // word used 3 times becomes 4. A new word starts at usage 1. The same insert call
            // stores both cases.
            val keyword = appDb.searchKeywordDao.get(key)
            appDb.searchKeywordDao.insert(
                keyword?.apply { usage += 1; lastUseTime = System.currentTimeMillis() }
                    ?: SearchKeyword(key, 1)
            )
        }
    }

    fun addKey(keyword: SearchKeyword) = saveSearchKey(keyword.word)

    /** A history word picked on the result screen is searched again. */
    fun handleSearchKeyword(keyword: SearchKeyword) {
        saveSearchKey(keyword.word)
        search(keyword.word)
    }

    fun deleteKeyword(keyword: SearchKeyword) {
        execute { appDb.searchKeywordDao.delete(keyword) }
    }

    private fun setFinished(finished: Boolean) {
        isSearching = !finished
        isFinished = finished
        searchFinished = finished
        // postValue lets these callbacks arrive from any thread.
        isSearchLiveData.postValue(!finished)
    }

    override fun onSearchStart() = setFinished(false)

    override fun onSearchSuccess(searchBooks: ArrayList<SearchBook>) {
        searchResults.value = searchBooks
    }

    override fun onSearchFinish(isEmpty: Boolean) = setFinished(true)

    override fun onSearchCancel() = setFinished(true)

    override fun onCleared() {
        super.onCleared()
        // Stops any running search when the view model is cleared.
        searchModel.cancelSearch()
    }
}
