/*
 * A suspend function object that ignores its scope and value and just runs the optional success
 * callback. A null callback makes it do nothing.
 */
package bookinfo

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SaveCompletion(private val success: (() -> Unit)?) : suspend (CoroutineScope, Any?) -> Unit {
    constructor(success: (() -> Unit)?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(success)

    override suspend fun invoke(scope: CoroutineScope, value: Any?) = run()

    fun run() {
        if (success != null) {
            success.invoke()
        }
    }
}
