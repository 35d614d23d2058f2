/*
 * One check run at a time goes through all enabled sources in order on an IO scope, sharing
 * CheckSourceState with its readers: running is set while it goes and checkedList gains each
 * finished source's URL. The flags and timeout are read as each source is checked, so changes
 * apply from the next source on.
 */
package model

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.BookSource
import webbook.WebBook
import webbook.toBook

/**
 * Checks the enabled book sources: each must answer a search (and, with info set, give the found
 * book's details) within timeout. A failing source is put in the group "失效", one that passes is
 * taken out of it. "checkSource" reports the progress, "checkSourceDone" the end.
 */
object CheckSourceHelper {
    private const val INVALID = "失效"

    /** The helper itself, as the Java callers that read it as Companion name it. */
    @JvmField
    val Companion = this

    /**
     * Milliseconds per source; summary shows it in seconds, e.g. 180000 as 180.
     */
    @JvmField
    var timeout = 180000L
    @JvmField
    var search = true
    @JvmField
    var discovery = false
    @JvmField
    var info = false
    @JvmField
    var category = false
    @JvmField
    var content = false
    var keyword = "我的"

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var job: Job? = null

    fun summary(): String = buildString {
        append("超时：${timeout / 1000}秒")
        if (search) append("，搜索")
        if (info) append("，详情")
    }

    fun showCheckSourceDialog(context: Context) = startCheck(context)

    fun startCheck(context: Context) {
        if (job?.isActive == true) return
        CheckSourceState.running = true
        CheckSourceState.checkedList.clear()
        job = scope.launch {
            val sources = appDb.bookSourceDao.allEnabled
            sources.forEachIndexed { index, source ->
                val ok = runCatching {
                    // A timeout or any error counts as a failure; with search off, check returns
                    // at once and every source passes.
                    kotlinx.coroutines.withTimeout(timeout) { check(this, source) }
                }.isSuccess
                // runCatching also catches the cancellation from stop, which would otherwise mark
                // the source invalid and go on.
                ensureActive()
                setInvalid(source, !ok)
                CheckSourceState.checkedList.add(source.bookSourceUrl)
                LiveEventBus.get<String>("checkSource")
                    .post("正在校验 ${index + 1}/${sources.size} ${source.bookSourceName}${if (ok) "" else " $INVALID"}")
            }
            CheckSourceState.running = false
            LiveEventBus.get<Int>("checkSourceDone").post(sources.size)
        }
    }

    private suspend fun check(scope: CoroutineScope, source: BookSource) {
        if (!search) return
        val books = WebBook.searchBookAwait(scope, source, keyword)
        // A search with no results passes without a details check.
        if (info) books.firstOrNull()?.let { WebBook.getBookInfoAwait(scope, source, it.toBook()) }
    }

    private fun setInvalid(source: BookSource, invalid: Boolean) {
        // Splits on ASCII or full-width commas and semicolons and drops blanks and 失效, so it is
        // never listed twice.
        val groups = source.bookSourceGroup?.split(Regex("[,;，；]"))?.filter { it.isNotBlank() && it != INVALID } ?: emptyList()
        // E.g. "A；失效" passing becomes "A", "A" failing becomes "A,失效", and no groups left stores
        // null.
        source.bookSourceGroup = (if (invalid) groups + INVALID else groups).joinToString(",").ifEmpty { null }
        appDb.bookSourceDao.update(source)
    }

    /**
     * Cancelling ends the run without posting checkSourceDone.
     */
    fun stop(context: Context) {
        job?.cancel()
        CheckSourceState.running = false
    }
}
