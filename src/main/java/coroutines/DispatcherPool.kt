package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers under the names the Java files use. */
object DispatcherPool {
    /** Blocking work such as file access: [Dispatchers.IO]. */
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO
}
