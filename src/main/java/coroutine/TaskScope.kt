package coroutine

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * A background task with callbacks: the block runs on its context (IO by default); success,
 * error and finally callbacks run afterwards on their own context, the main thread by default.
 * Callbacks may be set after the task is started from the main thread, since they run only
 * after the main thread is free again. The callback fields carry the several names that the
 * callers set; every one that is set runs.
 */
class TaskScope<T>(
    scope: CoroutineScope,
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
) {

    /** Holds a callback and the context it runs on (null: the main thread). */
    open class Callback<V>(
        @JvmField val context: CoroutineContext?,
        @JvmField val block: suspend CoroutineScope.(V) -> Unit
    )

    class TaskCallback<V>(context: CoroutineContext?, block: suspend CoroutineScope.(V) -> Unit) :
        Callback<V>(context, block)

    class Handler<V>(context: CoroutineContext?, block: suspend CoroutineScope.(V) -> Unit) :
        Callback<V>(context, block)

    class ValueCallback<V>(context: CoroutineContext?, block: suspend CoroutineScope.(V) -> Unit) :
        Callback<V>(context, block)

    class ErrorHandler(context: CoroutineContext?, block: suspend CoroutineScope.(Throwable) -> Unit) :
        Callback<Throwable>(context, block)

    /** A callback without a value, for the finally step. */
    open class JobCompletion(
        @JvmField val context: CoroutineContext?,
        @JvmField val block: suspend CoroutineScope.() -> Unit
    )

    class PlainCallback(context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit) :
        JobCompletion(context, block)

    @JvmField var onSuccess: Callback<T>? = null
    @JvmField var successCallback: Callback<T>? = null
    @JvmField var successHandler: Callback<T>? = null
    @JvmField var resultHandler: Callback<T>? = null
    @JvmField var callback: Callback<T>? = null

    @JvmField var onError: Callback<Throwable>? = null
    @JvmField var errorCallback: Callback<Throwable>? = null
    @JvmField var errorHandler: Callback<Throwable>? = null

    @JvmField var finallyAction: JobCompletion? = null
    @JvmField var finallyCallback: JobCompletion? = null

    val job: Job = scope.launch(Dispatchers.Main) {
        try {
            val value = withContext(context) { block() }
            listOf(onSuccess, successCallback, successHandler, resultHandler, callback)
                .forEach { it?.let { cb -> run(cb.context) { cb.block(this, value) } } }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            val handlers = listOf(onError, errorCallback, errorHandler).filterNotNull()
            if (handlers.isEmpty()) logging.AppLog.put("task failed: ${e.localizedMessage}", e)
            handlers.forEach { cb -> run(cb.context) { cb.block(this, e) } }
        } finally {
            listOf(finallyAction, finallyCallback)
                .forEach { it?.let { cb -> run(cb.context) { cb.block(this) } } }
        }
    }

    private suspend fun run(context: CoroutineContext?, action: suspend CoroutineScope.() -> Unit) {
        if (context == null) action(CoroutineScope(Dispatchers.Main)) else withContext(context, action)
    }

    val isActive: Boolean get() = job.isActive

    fun cancel() = job.cancel()

    fun onSuccess(context: CoroutineContext? = null, block: suspend CoroutineScope.(T) -> Unit) =
        apply { onSuccess = Callback(context, block) }

    fun onError(context: CoroutineContext? = null, block: suspend CoroutineScope.(Throwable) -> Unit) =
        apply { onError = Callback(context, block) }

    fun onFinally(context: CoroutineContext? = null, block: suspend CoroutineScope.() -> Unit) =
        apply { finallyAction = JobCompletion(context, block) }

    companion object {
        /** Tasks started without a scope live as long as the app. */
        private val appScope = CoroutineScope(SupervisorJob())

        @JvmField
        val companion = this

        fun <T> launch(
            scope: CoroutineScope? = null,
            context: CoroutineContext? = null,
            block: suspend CoroutineScope.() -> T
        ): TaskScope<T> = TaskScope(scope ?: appScope, context ?: Dispatchers.IO, block)

        fun <T> async(
            scope: CoroutineScope? = null,
            context: CoroutineContext? = null,
            block: suspend CoroutineScope.() -> T
        ) = launch(scope, context, block)

        fun <T> execute(
            scope: CoroutineScope? = null,
            context: CoroutineContext? = null,
            block: suspend CoroutineScope.() -> T
        ) = launch(scope, context, block)

        fun <T> start(
            scope: CoroutineScope? = null,
            context: CoroutineContext? = null,
            block: suspend CoroutineScope.() -> T
        ) = launch(scope, context, block)

        // The forms Java calls: (scope, context, block, mask of the defaults used)
        fun <T> launch(scope: CoroutineScope?, context: CoroutineContext?, block: suspend CoroutineScope.() -> T, mask: Int) =
            launch(scope, context, block)

        fun <T> execute(scope: CoroutineScope?, context: CoroutineContext?, block: suspend CoroutineScope.() -> T, mask: Int) =
            launch(scope, context, block)

        fun <T> start(scope: CoroutineScope?, context: CoroutineContext?, block: suspend CoroutineScope.() -> T, mask: Int) =
            launch(scope, context, block)
    }
}

/** The same task under its other name (`Coroutine.async { }`). */
typealias Coroutine<T> = TaskScope<T>
