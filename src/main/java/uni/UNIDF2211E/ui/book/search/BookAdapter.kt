/*
 * A list adapter that shows each Book by its name. A tap goes to an ItemActionClickListener built
 * with this adapter, the holder and case 1, and callback is public so that listener can reach the
 * host. CallBack gives default bodies to both of its methods, so a host overrides only what it
 * needs.
 */
package uni.UNIDF2211E.ui.book.search

import android.content.Context
import android.view.ViewGroup
import ui.listeners2.ItemActionClickListener
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.databinding.ItemFilletTextBinding

/** Shelf books whose name matches the search, as chips; a tap opens the book. */
class BookAdapter(context: Context, @JvmField val callback: CallBack) :
    RecyclerAdapter<Book, ItemFilletTextBinding>(context) {

    interface CallBack {
        /**
         * By default openBook forwards to onBookSelected, which does nothing unless it is
         * overridden.
         */
        fun openBook(book: Book) = onBookSelected(book)
        fun onBookSelected(book: Book) {}
    }

    interface OnBookClickListener : CallBack {
        fun onBookClick(name: String, author: String)
        /**
         * Hosts of this sub-interface get openBook turned into a call with just the book's name
         * and author.
         */
        override fun openBook(book: Book) = onBookClick(book.name, book.author)
    }

    /**
     * The id is the hash of bookUrl; a missing item or url falls back to the position.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.bookUrl?.hashCode()?.toLong() ?: position.toLong()

    override fun getViewBinding(parent: ViewGroup) = ItemFilletTextBinding.inflate(inflater, parent)

    override fun convert(holder: ItemViewHolder, binding: ItemFilletTextBinding, item: Book, payloads: MutableList<Any>) {
        binding.textView.text = item.name
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemFilletTextBinding) {
        binding.root.setOnClickListener(ItemActionClickListener(this, holder, 1))
    }
}
