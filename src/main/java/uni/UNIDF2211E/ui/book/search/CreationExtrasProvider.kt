/*
 * Supplies view-model creation extras from the given producer, or the activity's default extras
 * when the producer is null, as ResultActivity passes.
 */
package uni.UNIDF2211E.ui.book.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val extrasProducer : (() -> CreationExtras)?, private val componentActivity : ComponentActivity) : () -> CreationExtras {
    
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: componentActivity.defaultViewModelCreationExtras
    
}
