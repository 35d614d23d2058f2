/*
 * Supplies the activity's default ViewModelProvider.Factory, which ResultActivity's ViewModelLazy
 * uses to create SearchViewModel.
 */
package uni.UNIDF2211E.ui.book.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val componentActivity: ComponentActivity) : () -> ViewModelProvider.Factory {
    
    override fun invoke(): ViewModelProvider.Factory = componentActivity.defaultViewModelProviderFactory
    
}
