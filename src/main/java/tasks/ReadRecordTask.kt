package tasks

import app.bookshelf.handlers.InitHistoryReadBookAction
import uni.UNIDF2211E.data.entities.ReadRecord
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BooksFragment
import kotlin.coroutines.Continuation

/** Opens a shelf history record's book (a launch block of HistoryItemClickListener): InitHistoryReadBookAction's run. */
class ReadRecordTask(
    fragment: BooksFragment,
    record: ReadRecord,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : InitHistoryReadBookAction(fragment, record)
