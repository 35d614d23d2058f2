package uni.UNIDF2211E.ui.book.toc

import android.view.ViewGroup
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.data.entities.BookChapter
import uni.UNIDF2211E.databinding.ItemChapterListInfoBinding

class ChapterListInfoAdapter protected constructor(
) : RecyclerAdapter<BookChapter, ItemChapterListInfoBinding>(null) {

    override fun getViewBinding(parent: ViewGroup): ItemChapterListInfoBinding {
        return ItemChapterListInfoBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemChapterListInfoBinding,
        item: BookChapter,
        payloads: MutableList<Any>
    ) {
        binding.run {
            // A full bind with no payload sets nothing: the row's binding holds only its root.
            if (payloads.isEmpty()) {
                item.index
            }
        }
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemChapterListInfoBinding) {
        holder.itemView.setOnClickListener {
            // Clicking a row requests a partial rebind with a payload.
            notifyItemChanged(holder.layoutPosition, true)
        }
    }
}
