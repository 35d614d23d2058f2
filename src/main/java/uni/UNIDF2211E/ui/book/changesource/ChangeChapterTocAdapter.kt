/*
 * Lists the chapter titles of another source's copy of the book. Callback.openChapter is the hook
 * the owning dialog implements to take a chapter's content, given the chapter and an optional
 * next-chapter URL.
 */
package uni.UNIDF2211E.ui.book.changesource

import android.content.Context
import android.view.ViewGroup
import app.listeners.MultiBranchClickListener
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.data.entities.BookChapter
import uni.UNIDF2211E.databinding.ItemChapterListBinding

/** The chapters of another source's copy of the book; a tap takes that chapter's text. */
class ChangeChapterTocAdapter(context: Context, @JvmField val callback: Callback) :
    RecyclerAdapter<BookChapter, ItemChapterListBinding>(context) {

    interface Callback {
        /**
         * nextChapterUrl may be null; it is handed on to the content fetch unchanged.
         */
        fun openChapter(bookChapter: BookChapter, nextChapterUrl: String?)
    }

    override fun getViewBinding(parent: ViewGroup) = ItemChapterListBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemChapterListBinding, item: BookChapter, payloads: MutableList<Any>) {
        binding.tvChapterName.text = item.title
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemChapterListBinding) {
        binding.root.setOnClickListener(MultiBranchClickListener(this, holder, 0))
    }
}
