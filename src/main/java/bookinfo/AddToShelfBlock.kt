package bookinfo

import kotlinx.coroutines.CoroutineScope
import uni.UNIDF2211E.ui.book.info.BookInfoViewModel
import kotlin.coroutines.Continuation

/** Puts the detail page's book and its chapters on the shelf (a task block). */
class AddToShelfBlock(
    private val viewModel: BookInfoViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.putOnShelf()
}
