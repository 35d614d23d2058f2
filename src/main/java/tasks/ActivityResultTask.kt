/*
 * Reloads the replace rules, then lays out the chapter again.
 */
package tasks

import kotlinx.coroutines.CoroutineScope
import model.ConfigHolder
import processor.ContentProcessor
import kotlin.coroutines.Continuation

/**
 * The reader is back from a screen that changed the replace rules (RESULT_OK): the rules are read
 * again and the chapter is laid out anew (a view-model task).
 */
class ActivityResultTask(@Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The rules are reloaded first so that the new layout is built with them.
        ContentProcessor.refreshReplaceRules()
        ConfigHolder.loadContent(false)
    }
}
