/*
 * A suspend function object that, when run in a coroutine scope, opens the record's book through
 * the records activity; the continuation argument is taken and ignored.
 */
package uni.UNIDF2211E.ui.about

import kotlinx.coroutines.CoroutineScope
import uni.UNIDF2211E.data.entities.ReadRecord
import kotlin.coroutines.Continuation

/** Opens a read record's book (a launch block of the records screen). */
class OpenRecordTask(
    private val activity: ReadRecordActivity,
    private val item: ReadRecord,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.openRecordBook(item)
}
