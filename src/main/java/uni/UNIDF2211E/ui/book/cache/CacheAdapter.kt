/*
 * Renders one row per book with the state of its cache task. The task is looked up in
 * BookCacheDownloader by book URL each time a row is bound.
 */
package uni.UNIDF2211E.ui.book.cache

import android.content.Context
import android.view.ViewGroup
import app.listener2.AdapterItemClickListener
import app.listener2.ItemClickListener
import model.BookCacheDownloader
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.databinding.ItemDownloadBinding

/** The shelf books with their caching state; the button starts or stops caching a book. */
class CacheAdapter(context: Context, @JvmField val callBack: CallBack) : RecyclerAdapter<Book, ItemDownloadBinding>(context) {

    interface CallBack {
        fun onItemClick(position: Int)
    }

    override fun getViewBinding(parent: ViewGroup) = ItemDownloadBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemDownloadBinding, item: Book, payloads: MutableList<Any>) {
        binding.tvName.text = item.name
        val task = BookCacheDownloader.getTask(item.bookUrl)
        binding.tvDownload.text = when {
            // With no task for the book, the row shows the book's chapter count.
            task == null -> "${item.totalChapterNum}章"
            // The total adds up every chapter the task knows of: done 3, failed 1, pending 2 and
            // queued 4 show "3/10".
            task.isRunning() -> "缓存中 ${task.doneCount}/${task.doneCount + task.failedCount + task.pendingCount + task.queuedCount}"
            else -> "已缓存 ${task.doneCount}"
        }
        // The button reads stop only while a task runs. With no task, or a finished one, it offers
        // to cache.
        binding.ivDownload.text = if (task?.isRunning() == true) "停止" else "缓存"
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemDownloadBinding) {
        binding.root.setOnClickListener(AdapterItemClickListener(this, holder, 0))
        binding.ivDownload.setOnClickListener(ItemClickListener(this, holder, binding, 0))
    }
}
