/*
 * Opens the book behind a reading-history entry. The name lookup runs on Dispatchers.IO. Back on
 * the caller's dispatcher, the fragment either starts ReadBookActivity with the found book's
 * bookUrl or, when no book has that name, opens SearchActivity for the name. Because the class is
 * a suspend function type, it can be handed straight to a coroutine launcher.
 */
package app.bookshelf.handlers

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uni.UNIDF2211E.data.entities.ReadRecord
import uni.UNIDF2211E.ui.book.read.ReadBookActivity
import uni.UNIDF2211E.ui.book.search.SearchActivity
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BooksFragment

open class InitHistoryReadBookAction(
    private val fragment: BooksFragment,
    private val readRecord: ReadRecord
) : suspend (CoroutineScope) -> Unit {

    /** Launched as a coroutine block (HistoryItemClickListener). */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The database query is kept off the caller's thread, and only its result comes back.
        val readBook = withContext(Dispatchers.IO) {
            FindBookByRecordAction(readRecord).run()
        }
        if (readBook == null) {
            SearchActivity.start(fragment.requireActivity(), readRecord.bookName, true)
        } else {
            // The fragment must still be attached when the lookup returns, since requireContext
            // throws otherwise.
            fragment.startActivity(
                Intent(
                    fragment.requireContext(),
                    ReadBookActivity::class.java
                ).putExtra("bookUrl", readBook.bookUrl)
            )
        }
    }
}
