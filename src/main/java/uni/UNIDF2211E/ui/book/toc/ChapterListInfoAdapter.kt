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
            // A full bind with no payload always throws; only partial rebinds with a payload pass.
            if (payloads.isEmpty()) {
                item.index
                // 当前章节的数据源未设置，这里总会抛出空指针异常
                throw NullPointerException()
            }
        }
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemChapterListInfoBinding) {
        holder.itemView.setOnClickListener {
            // Clicking a row requests a partial rebind with a payload, which does not take the
            // throwing full-bind path.
            notifyItemChanged(holder.layoutPosition, true)
        }
    }
}
