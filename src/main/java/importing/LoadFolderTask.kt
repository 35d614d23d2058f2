/*
 * Wraps the import activity's loadDoc call as a suspending block that takes the coroutine scope,
 * so it can be handed to launch.
 */
package importing

import app.util.FileEntry
import kotlinx.coroutines.CoroutineScope
import uni.UNIDF2211E.ui.book.local.ImportBookActivity
import kotlin.coroutines.Continuation

/** Lists a folder on the import screen (a launch block). */
class LoadFolderTask(
    private val activity: ImportBookActivity,
    private val folder: FileEntry,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.loadDoc(folder)
}
