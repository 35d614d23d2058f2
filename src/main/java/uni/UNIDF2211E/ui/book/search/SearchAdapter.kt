/*
 * Binds each SearchBook into one multi-line text and leaves taps to a click listener built with
 * the adapter, the holder and a count. CallBack has defaults: showBookInfo forwards to
 * openBookInfo, which does nothing, so an implementer overrides only what it needs.
 * OnSearchClickListener instead routes showBookInfo into onSearchClick with a Book built from just
 * the name and author.
 */
package uni.UNIDF2211E.ui.book.search

import android.content.Context
import android.view.ViewGroup
import app.bookmark.tasks.MultiClickListener
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.databinding.ItemSearchListBinding

/** The search results; a tap opens the book's detail page. */
class SearchAdapter(context: Context, @JvmField val callBack: CallBack) :
    RecyclerAdapter<SearchBook, ItemSearchListBinding>(context) {

    interface CallBack {
        fun showBookInfo(name: String, author: String) = openBookInfo(name, author)
        fun openBookInfo(name: String, author: String) {}
    }

    /** The result screen's form of the callback, which takes the book. */
    interface OnSearchClickListener : CallBack {
        fun onSearchClick(searchBook: Book)
        override fun showBookInfo(name: String, author: String) = onSearchClick(Book(name = name, author = author))
    }

    override fun getViewBinding(parent: ViewGroup) = ItemSearchListBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemSearchListBinding, item: SearchBook, payloads: MutableList<Any>) {
        // Null entries drop out and the rest are joined by newlines. Author and kind share one
        // line joined by a dot, with blank parts filtered out; author "A" with a blank kind gives
        // "A", and if both are blank the line is empty but still present. The latest-chapter and
        // intro lines appear only when not blank. The source count is coerced to at least 1, so an
        // empty origins list still reads as one.
        binding.text.text = listOfNotNull(
            item.name,
            listOf(item.author, item.kind).filterNot { it.isNullOrBlank() }.joinToString(" · "),
            item.latestChapterTitle?.takeIf { it.isNotBlank() }?.let { "最新：$it" },
            item.intro?.takeIf { it.isNotBlank() },
            "来源 ${item.origins.size.coerceAtLeast(1)} 个",
        ).joinToString("\n")
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemSearchListBinding) {
        binding.root.setOnClickListener(MultiClickListener(this, holder, 4))
    }
}
