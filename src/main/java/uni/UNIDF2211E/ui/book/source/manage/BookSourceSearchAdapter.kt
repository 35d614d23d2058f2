/*
 * Binds book sources into the same row layout as BookSourceAdapter but fills only the name with
 * its group and the switch state. No listeners are registered and the check box state is never
 * set, so taps on these rows change nothing.
 */
package uni.UNIDF2211E.ui.book.source.manage

import android.content.Context
import android.view.ViewGroup
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.databinding.ItemBookSourceBinding

/** Book sources found by a search of the source list, shown by name and group. */
class BookSourceSearchAdapter(context: Context) : RecyclerAdapter<BookSource, ItemBookSourceBinding>(context) {

    override fun getViewBinding(parent: ViewGroup) = ItemBookSourceBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemBookSourceBinding, item: BookSource, payloads: MutableList<Any>) {
        binding.cbBookSource.text = item.bookSourceName + (item.bookSourceGroup?.let { " ($it)" } ?: "")
        binding.swtEnabled.isChecked = item.enabled
    }
}
