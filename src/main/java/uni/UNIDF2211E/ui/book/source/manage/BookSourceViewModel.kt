/*
 * Applies changes to the book source table, each inside execute. Imports from a file or a URL both
 * end in importSourceText, which parses JSON, gives the new sources orders after the current
 * maximum and hands them to BookSourceChecker.saveBookSources; the returned count is toasted on
 * success. Enable, disable, top and bottom build the new values first and then write them with
 * bookSourceDao.update.
 */
package uni.UNIDF2211E.ui.book.source.manage

import android.app.Application
import android.net.Uri
import app.core.BookSourceChecker
import app.util.GsonHolder
import com.example.flutter_utilapp.R
import com.google.gson.JsonParseException
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import model.CheckSourceHelper
import uni.UNIDF2211E.base.BaseViewModel
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.model.old.AnalyzeUrl
import uni.UNIDF2211E.utils.toastOnUi

/**
 * The book sources' changes: import (a JSON source or array of them, from a file or an address;
 * imported sources are the user's, not built in), enable, order, delete and check.
 */
class BookSourceViewModel(application: Application) : BaseViewModel(application) {

    fun importSource(uri: Uri, success: () -> Unit) {
        execute {
            // A stream that cannot be opened gives an empty text, which is still passed to
            // importSourceText.
            val text = context.contentResolver.openInputStream(uri)?.use { it.readBytes().decodeToString() } ?: ""
            importSourceText(text)
        }.onSuccess {
            context.toastOnUi("成功导入${it}个书源")
            success()
        }.onError {
            // JSON format errors show the wrong-format string; any other error shows its message.
            context.toastOnUi(if (it is JsonParseException) context.getString(R.string.wrong_format) else "导入失败：${it.localizedMessage}")
        }
    }

    fun importSourceUrl(url: String) {
        execute { importSourceText(AnalyzeUrl(url).getStrResponse()) }
            .onSuccess { context.toastOnUi("成功导入${it}个书源") }
            .onError { context.toastOnUi("导入失败：${it.localizedMessage}") }
    }

    /** Stores the sources of the text; the number stored. */
    fun importSourceText(text: String): Int {
        val json: JsonElement = JsonParser.parseString(text.trim())
        // A single object is wrapped in an array, so one source and a list take the same path.
        val array = if (json.isJsonArray) json.asJsonArray else JsonArray().apply { add(json) }
        val order = appDb.bookSourceDao.maxOrder
        // Elements that parse to null or have a blank bookSourceUrl are dropped, but the index
        // still counts them.
        val sources = array.mapIndexedNotNull { index, element ->
            GsonHolder.getGson().fromJson(element, BookSource::class.java)
                ?.takeIf { it.bookSourceUrl.isNotBlank() }
                ?.apply {
                    isInner = false
                    // Orders follow the current maximum: with maxOrder 10, the first three
                    // elements get 11, 12 and 13. A dropped element leaves a gap in the numbers.
                    customOrder = order + index + 1
                    lastUpdateTime = System.currentTimeMillis()
                }
        }
        // Adult sources are refused here as in every import.
        BookSourceChecker.saveBookSources(*sources.toTypedArray())
        // The count is of the sources handed to saveBookSources.
        return sources.size
    }

    fun update(vararg bookSource: BookSource) {
        execute { appDb.bookSourceDao.update(*bookSource) }
    }

    fun enableSelection(sources: List<BookSource>) {
        // copy leaves the given sources unchanged; only the copies are written.
        update(*sources.map { it.copy(enabled = true) }.toTypedArray())
    }

    fun disableSelection(sources: List<BookSource>) {
        update(*sources.map { it.copy(enabled = false) }.toTypedArray())
    }

    fun topSource(vararg sources: BookSource) {
        execute {
            val min = appDb.bookSourceDao.minOrder - 1
            // The block ends right above the current minimum and keeps the given order. With
            // minOrder 5 and three sources, min is 4 and they get 2, 3 and 4.
            sources.forEachIndexed { index, source -> source.customOrder = min - sources.size + index + 1 }
            appDb.bookSourceDao.update(*sources)
        }
    }

    fun bottomSource(vararg sources: BookSource) {
        execute {
            val max = appDb.bookSourceDao.maxOrder + 1
            // With maxOrder 9, two sources get 10 and 11, in the order given.
            sources.forEachIndexed { index, source -> source.customOrder = max + index }
            appDb.bookSourceDao.update(*sources)
        }
    }

    fun toTop(source: BookSource) = topSource(source)

    fun toBottom(source: BookSource) = bottomSource(source)

    fun delete(vararg sources: BookSource) {
        execute { appDb.bookSourceDao.delete(*sources) }
    }

    fun checkAllSources() = CheckSourceHelper.startCheck(context)
}
