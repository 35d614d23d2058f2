/*
 * Supplies the activity's ViewModelStore, which holds the lazily created view model and reuses it.
 */
package uni.UNIDF2211E.ui.book.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val componentActivity: ComponentActivity) : () -> ViewModelStore {
    
    override fun invoke(): ViewModelStore = componentActivity.viewModelStore
    
}
