/*
 * Wraps a callback as a launchable suspend block. invoke ignores its scope, and the secondary
 * constructor discards the continuation.
 */
package app.group

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AddGroupFinallyAction(private val callback: () -> Unit) : suspend (CoroutineScope) -> Unit {

    constructor(callback: () -> Unit, continuation: Continuation<*>?) : this(callback)

    override suspend fun invoke(scope: CoroutineScope) = run()

    fun run() {
        callback()
    }
}
