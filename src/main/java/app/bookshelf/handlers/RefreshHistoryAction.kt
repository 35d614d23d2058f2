/*
 * Rebuilds the bookshelf's reading-history row. Records load on Dispatchers.IO, then the views are
 * updated on the caller's dispatcher. With no records, the row is hidden and the previous adapter
 * is left in place. Otherwise, visibility follows the enableReadRecord setting, which defaults to
 * true. The adapter is rebuilt even when the row stays hidden.
 */
package app.bookshelf.handlers

import androidx.recyclerview.widget.GridLayoutManager
import app.core.ClickCallback
import app.util.ConfigUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uni.UNIDF2211E.ui.adapter.HistoryAdapter
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BooksFragment
import uni.UNIDF2211E.utils.hide
import uni.UNIDF2211E.utils.show

class RefreshHistoryAction(private val fragment: BooksFragment) {
    suspend fun run() {
        val records = withContext(Dispatchers.IO) {
           LoadReadRecordsAction().run()
        }

        if (records.isEmpty()) {
            fragment.binding.llHistory.hide()
        } else {
            if (ConfigUtils.getBoolean(fragment, "enableReadRecord", true)) {
                 fragment.binding.llHistory.show()
            } else {
                 fragment.binding.llHistory.hide()
            }
            // At most four records are passed, one per grid column: 7 records give subList(0, 4),
            // while 3 records are used whole.
            val adapter =
                if (records.size > 4) HistoryAdapter(fragment.activity, records.subList(0, 4)) else HistoryAdapter(fragment.activity, records)
            // The adapter is stored on the fragment first, and rvHistory is then bound from that
            // field, so both refer to the same instance.
            fragment.historyAdapter = adapter
            adapter.setOnClick(ClickCallback(fragment, 5))
            fragment.binding.rvHistory.layoutManager = GridLayoutManager(fragment.context, 4)
            fragment.binding.rvHistory.adapter = fragment.historyAdapter
        }
    }
}
