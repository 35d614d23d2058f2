/*
 * Base ViewModel whose helpers start TaskScope tasks, by default in viewModelScope on
 * Dispatchers.IO, so the tasks are cancelled when the ViewModel is cleared. launch runs a Unit
 * block, while execute and async run a block with a result. The companion forwards Java calls with
 * nullable arguments to these helpers.
 */
package uni.UNIDF2211E.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import coroutine.TaskScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import uni.UNIDF2211E.App
import kotlin.coroutines.CoroutineContext

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The application is fetched and cast to App only on the first read of context. The cast
     * throws if the application is not an App.
     */
    private val appLazy = lazy { getApplication<App>() }

    val context: Context by appLazy
    fun launch(
        scope: CoroutineScope = viewModelScope,
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> Unit
    ): TaskScope<Unit> = TaskScope.launch(scope, context) { block() }

    /** The same task returning a value, for onSuccess. */
    fun <T> execute(
        scope: CoroutineScope = viewModelScope,
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> T
    ): TaskScope<T> = TaskScope.launch(scope, context, block)

    fun <T> async(
        scope: CoroutineScope = viewModelScope,
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> T
    ): TaskScope<T> = execute(scope, context, block)

    /**
     * Only a null scope or context selects the default. mask and marker are not read.
     */
    companion object {
        // The forms Java calls: (view model, scope, context, block, mask of the defaults used, marker)
        @JvmStatic
        fun <T> execute(
            vm: BaseViewModel, scope: CoroutineScope?, context: CoroutineContext?,
            block: suspend CoroutineScope.() -> T, mask: Int, marker: Any?
        ): TaskScope<T> = vm.execute(scope ?: vm.viewModelScope, context ?: Dispatchers.IO, block)

        @JvmStatic
        fun launch(
            vm: BaseViewModel, scope: CoroutineScope?, context: CoroutineContext?,
            block: suspend CoroutineScope.() -> Unit, mask: Int, marker: Any?
        ): TaskScope<Unit> = vm.launch(scope ?: vm.viewModelScope, context ?: Dispatchers.IO, block)
    }
}
