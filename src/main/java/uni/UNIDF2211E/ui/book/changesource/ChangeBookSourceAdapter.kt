/*
 * Binds one row per find from another source. The row shows the source's name when sourceNames
 * knows the find's origin.
 */
package uni.UNIDF2211E.ui.book.changesource

import android.app.Activity
import android.view.ViewGroup
import app.bookmark.tasks.MultiClickListener
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.databinding.ItemChangeSourceBinding

/** The sources that have the book: source, author and latest chapter; a tap picks one. */
class ChangeBookSourceAdapter(
    activity: Activity,
    val viewModel: ChangeBookSourceViewModel,
    @JvmField val callBack: Callback
) : RecyclerAdapter<SearchBook, ItemChangeSourceBinding>(activity) {

    interface Callback {
        fun onBookSourceSelected(searchBook: SearchBook)
        fun onListEmpty()
        /**
         * By default, changeTo does the same as selecting the source, unless an implementer
         * overrides it.
         */
        fun changeTo(searchBook: SearchBook) = onBookSourceSelected(searchBook)
    }

    /** Source names, looked up once a list arrives. */
    var sourceNames: Map<String, String> = emptyMap()

    override fun getViewBinding(parent: ViewGroup) = ItemChangeSourceBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemChangeSourceBinding, item: SearchBook, payloads: MutableList<Any>) {
        // Falls back to the raw origin while the names are not loaded, or when the source no
        // longer exists.
        binding.tvOrigin.text = sourceNames[item.origin] ?: item.origin
        binding.tvAuthor.text = item.author
        // A find with no latest chapter shows an empty line.
        binding.tvLast.text = item.latestChapterTitle ?: ""
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemChangeSourceBinding) {
        binding.root.setOnClickListener(MultiClickListener(this, holder, 1))
    }
}
