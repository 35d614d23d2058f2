package uni.UNIDF2211E.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import coroutine.TaskScope
import kotlin.coroutines.CoroutineContext

/**
 * Base class for DialogFragments that also act as a coroutine scope tied to the fragment's lifecycle.
 */
abstract class BaseDialogFragment(@LayoutRes layout: Int) : DialogFragment(layout),
    CoroutineScope {

    // Create a scope for managing coroutines within the dialog fragment
    private val scopeHolder = MainScope()
    abstract fun bindViews(view: View)

    final override fun onDestroy() {
        super.onDestroy()
        cancel() // Cancel the scope when the dialog fragment is destroyed
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        setupContent()
    }

    final override fun show(manager: FragmentManager, tag: String?) {
        kotlin.runCatching {
            // Remove this fragment before showing it again
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag) // Show the dialog
        }
    }

    open fun setupContent() {
        // Override this method to set up any additional content
    }

    final override fun dismiss() {
        super.dismiss() // Dismiss the dialog fragment
    }

    final override val coroutineContext: CoroutineContext
        get() = scopeHolder.coroutineContext

    /**
     * Runs the block as a task in the given scope, on the IO dispatcher by default.
     */
    fun <T> launchInScope(
        scope: CoroutineScope = this,
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> T
    ): TaskScope<T> {
        return TaskScope.async(scope, context) { block() }
    }
}
