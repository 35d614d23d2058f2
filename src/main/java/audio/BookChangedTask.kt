package audio

import kotlinx.coroutines.CoroutineScope
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.ui.book.audio.AudioPlayActivity
import kotlin.coroutines.Continuation

/** Shows the audio book that the player's view model loaded (its cover and name). */
class BookChangedTask(
    private val activity: AudioPlayActivity,
    private val book: Book,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.upBook(book)
}
