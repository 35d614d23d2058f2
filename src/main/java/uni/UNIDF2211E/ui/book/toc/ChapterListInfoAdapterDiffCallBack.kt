/*
 * Lets DiffUtil match chapter rows by index. Matched rows are rebound only when one of the
 * compared fields differs.
 */
package uni.UNIDF2211E.ui.book.toc

import androidx.recyclerview.widget.DiffUtil
import uni.UNIDF2211E.data.entities.BookChapter

 class ChapterListInfoAdapterDiffCallBack : DiffUtil.ItemCallback<BookChapter>() {

    override fun areContentsTheSame(
        oldItem: BookChapter,
        newItem: BookChapter,
    ): Boolean {
        // Changes in fields not listed here do not cause a rebind.
        return oldItem.bookUrl == newItem.bookUrl && oldItem.url == newItem.url && oldItem.isVip == newItem.isVip && oldItem.isPay == newItem.isPay && oldItem.title == newItem.title && oldItem.tag == newItem.tag && oldItem.isVolume == newItem.isVolume
    }

    override fun areItemsTheSame(oldItem: BookChapter, newItem: BookChapter): Boolean {

         return oldItem.index == newItem.index
     }
    


}
