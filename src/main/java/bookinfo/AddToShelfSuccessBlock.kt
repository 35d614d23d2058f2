package bookinfo

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs the step after the book is on the shelf (a task's success block). */
class AddToShelfSuccessBlock(
    private val callback: () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope, Any?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, value: Any?) = callback()
}
