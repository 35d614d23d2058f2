/*
 * importSource runs inside execute. Text starting with http is downloaded first; the result is
 * parsed, mapped to the subclass's type with the shared Gson, filtered by isValid and stored with
 * every item selected. Both lists are cleared and refilled together, so index i of selectedStates
 * always belongs to allSources[i]. The dialog reads these lists directly and redraws after
 * successLiveData fires.
 */
package uni.UNIDF2211E.ui.association

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.util.GsonHolder
import com.example.flutter_utilapp.R
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import okhttp3.Request
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseViewModel

/**
 * The items of an import (book sources, RSS sources or replace rules), read from JSON text or from
 * the JSON at a URL, each with its selected state; importSelect saves the selected ones.
 * successLiveData gets the count read, errorLiveData the reason nothing was read (格式不对 for text that is not JSON).
 */
abstract class ImportViewModel<T>(application: Application, private val type: Class<T>) :
    BaseViewModel(application) {

    @JvmField
    val allSources = ArrayList<T>()

    @JvmField
    val selectedStates = ArrayList<Boolean>()

    /** The same list as selectedStates. */
    @JvmField
    val selected = selectedStates

    val errorLiveData = MutableLiveData<String>()
    val successLiveData = MutableLiveData<Int>()

    /**
     * True for an empty list, since all() holds when there are no items.
     */
    fun isAllSelected(): Boolean = selectedStates.all { it }

    val selectCount: Int get() = selectedStates.count { it }

    fun importSource(text: String) {
        execute {
            // Only the prefix http is checked, so https links are downloaded too, and trim lets
            // text with leading spaces still match.
            val json = text.trim().let { if (it.startsWith("http")) fetch(it) else it }
            val element = JsonParser.parseString(json)
            val gson = GsonHolder.getGson()
            // A single object becomes a one-item list, so both forms are imported the same way.
            val items = if (element.isJsonArray) element.asJsonArray.map { gson.fromJson(it, type) }
            else listOf(gson.fromJson(element, type))
            allSources.clear()
            // Invalid items are dropped here, so counts and indices never include them.
            allSources.addAll(items.filter { isValid(it) })
            selectedStates.clear()
            allSources.forEach { _ -> selectedStates.add(true) }
            // The number of kept items is the task's result and is posted to successLiveData.
            allSources.size
        }.onError {
            errorLiveData.postValue(
                if (it is JsonParseException) context.getString(R.string.wrong_format) else it.localizedMessage ?: it.toString()
            )
        }.onSuccess {
            successLiveData.postValue(it)
        }
    }

    private fun fetch(url: String): String {
        App.instance!!.createHttpClient()!!.newCall(Request.Builder().url(url).build()).execute().use {
            // use closes the response even when reading the body throws.
            return it.body()!!.string()
        }
    }

    /** Saves the selected items. */
    suspend fun importSelect() {
        // An index with no state counts as unselected.
        save(allSources.filterIndexed { index, _ -> selectedStates.getOrElse(index) { false } })
    }

    protected open fun isValid(item: T): Boolean = true

    protected abstract fun save(items: List<T>)
}
