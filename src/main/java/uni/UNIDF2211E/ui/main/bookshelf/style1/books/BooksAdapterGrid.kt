/*
 * Renders each bookshelf book as a grid cell with its name, reading progress, cover and update or
 * read badges. In select mode the cell also shows a check mark; otherwise a downloading book shows
 * a live cache percentage. A bind either applies a payload Bundle from the base diff callback key
 * by key, or rebuilds the whole cell. The select flag and the selected and downloading URL sets
 * live here and are read on every bind, and changing select mode clears the selection and rebinds
 * all rows. Clicks and long clicks resolve the book at the holder's current position and pass it
 * to the callback.
 */
package uni.UNIDF2211E.ui.main.bookshelf.style1.books

import analytics.AnalyticsUtils
import model.BookCacheDownloader
import android.app.Activity
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.example.flutter_utilapp.R
import prefs.AppPrefs
import me.jessyan.autosize.AutoSize
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.databinding.ItemBookshelfGridBinding
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.invisible
import uni.UNIDF2211E.utils.visible
import collections.CollectionUtils as ChapterUtils
import java.text.DecimalFormat

class BooksAdapterGrid(
    activity: Activity,
    @JvmField val callBack: BookActionCallback
) :
    BaseBooksAdapter<ItemBookshelfGridBinding>(activity) {

    /**
     * Every row reports this one view type, so all holders use the same grid binding.
     */
    private val viewType = 1

    private var selectMode: Boolean = false
    /**
     * These sets are handed out by reference through the getters, so callers that add or remove
     * URLs change what the next bind shows; the getters trigger no notify.
     */
    private val selectedUrls: HashSet<String> = hashSetOf()
    private val downloadUrls: HashSet<String> = hashSetOf()

    /**
     * Same "#0.00" pattern as percentFormat; this one is used for the reading progress text.
     */
    val progressFormat = DecimalFormat("#0.00")
    override fun getViewBinding(parent: ViewGroup): ItemBookshelfGridBinding {
        return ItemBookshelfGridBinding.inflate(inflater, parent)
    }

    /**
     * AutoSize converts density with a 360 design size before inflating, passing true in portrait
     * and false in landscape. Listeners are attached once here, not on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val lp = activity.getResources().getConfiguration();
        if (lp.orientation == ORIENTATION_PORTRAIT) {
            AutoSize.autoConvertDensity(activity, 360f, true)
        } else {
            // 否则就是横向
            AutoSize.autoConvertDensity(activity, 360f, false)
        }
        val holder = ItemViewHolder(ItemBookshelfGridBinding.inflate(inflater, parent))
        (holder.binding as ItemBookshelfGridBinding).run {
            setupListeners(holder, this)
        }
        return holder
    }

    /**
     * The density conversion from onCreateViewHolder is repeated on every bind.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        val lp = activity.getResources().getConfiguration();
        if (lp.orientation == ORIENTATION_PORTRAIT) {
            AutoSize.autoConvertDensity(activity, 360f, true)
        } else {
            // 否则就是横向
            AutoSize.autoConvertDensity(activity, 360f, false)
        }
        if (position == getItems().size) {
            if (selectMode)
                holder.itemView.visibility = View.GONE
            else
                holder.itemView.visibility = View.VISIBLE
        } else {
            // The book is read by layoutPosition rather than by the position argument; if there is
            // no item, the holder is left as it was.
            getItem(holder.layoutPosition)?.let { book ->
                (holder.binding as ItemBookshelfGridBinding).run {
                    bindBook(holder, this, book, payloads)
                }
            }
        }
    }


    override fun bindBook(
        holder: ItemViewHolder,
        binding: ItemBookshelfGridBinding,
        book: Book,
        payloads: MutableList<Any>
    ) {
        // A payload bundle means only the changed parts are redrawn
        (ChapterUtils.getFirstPayload(payloads,0) as? Bundle)?.let {
            // Each key in the payload Bundle selects one view to refresh; "author", "dur" and
            // "last" have no branch, so those changes draw nothing until a full bind.
            it.keySet().map {
                when (it) {
                    "name" -> binding.nameText.setText(book.name)
                    "cover" -> {
                        // The cover load is skipped once the activity is finishing.
                        if (!activity.isFinishing) {
                            AnalyticsUtils.loadCover(activity, book.displayCover)
                                .placeholder(R.drawable.image_cover_default)
                                .error(R.drawable.image_cover_default)
                                .into(binding.coverImage)
                        }
                    }
                    "refresh" -> {
                        // A "refresh" payload redraws only the badges, not the progress text or
                        // bar.
                        updateStatusIcons(binding, book)
                    }
                }
            }
        } ?: let {
            // Without a Bundle payload the whole cell is rebuilt from the book.
            binding.nameText.setText(book.name)
            // Recommended books show no progress, and further down they get the read icon and no
            // selection or download overlays.
            if (book.recommend) {
                gone(binding.progressText)
                gone(binding.progressBar)
            } else {
                visible(binding.progressText)
                // Chapter index 0 shows as unread, with the bar hidden but still taking up its
                // space.
                if (book.durChapterIndex==0) {
                    binding.progressText.setText("未读")
                    binding.progressBar.visibility = View.INVISIBLE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressText.visibility = View.VISIBLE
                    // Progress is the chapter index over the total: 30 of 120 chapters puts 25 on
                    // the bar and "25.00%" in the text.
                    binding.progressBar.progress =
                        (book.durChapterIndex.toFloat() / book.totalChapterNum * 100).toInt()
                    binding.progressText.setText(progressFormat.format(book.durChapterIndex.toFloat() / book.totalChapterNum * 100) + "%")
                }
            }
            if (!activity.isFinishing) {
                AnalyticsUtils.loadCover(activity, book.displayCover)
                    .placeholder(R.drawable.image_cover_default)
                    .error(R.drawable.image_cover_default)
                    .into(binding.coverImage)
            }
            updateStatusIcons(binding,book)
            if (!book.recommend) {
                visible(binding.frameLayout)
                // In select mode the download overlay gives way to the check mark; a downloading
                // book keeps only the downloadNowText marker.
                if (selectMode) {
                    binding.downloadLayout.visibility = View.GONE
                    binding.selectLayout.visibility = View.VISIBLE
                    if (getSelectedUrls().contains(book.bookUrl))
                        visible(binding.selectBackground)
                    else
                        gone(binding.selectBackground)
                    binding.selectView.setImageDrawable(
                        if (getSelectedUrls().contains(book.bookUrl))
                            activity.resources.getDrawable(R.drawable.ic_check_r)
                        else
                            activity.resources.getDrawable(R.drawable.ic_uncheck_r)
                    )
                    if (getDownloadUrls().find { it == book.bookUrl } != null)
                        visible(binding.downloadNowText)
                    else
                        gone(binding.downloadNowText)
                } else {
                    gone(binding.downloadNowText)
                    gone(binding.selectLayout)
                    gone(binding.selectBackground)
                    // Outside select mode, a book whose URL is in the download set shows its cache
                    // progress.
                    if (getDownloadUrls().find { it == book.bookUrl } != null) {
                        visible(binding.downloadLayout)
                        visible(binding.downloadText)
                        // If BookCacheDownloader has no task for the URL, the bind returns here,
                        // so the download views stay visible with their previous text.
                        val task =
                            getDownloadUrls().firstOrNull { it == book.bookUrl }
                                ?.run { BookCacheDownloader.getTask(this) }
                                ?: return
                        // Progress is the done count over all four counts: 3 done, 1 failed, 4
                        // queued and 2 pending give 3/10, shown as "30.00%". A task with all
                        // counts at zero shows "0.00%" and skips the division.
                        if (task.queuedCount + task.doneCount + task.failedCount + task.pendingCount > 0) {
                            val progress =
                                task.doneCount.toFloat() / (task.queuedCount + task.doneCount + task.failedCount + task.pendingCount) * 100
                            binding.downloadText.setText(percentFormat.format(progress) + "%")
                        } else {
                            binding.downloadText.setText("0.00%")
                        }
                    } else {
                        gone(binding.downloadLayout)
                        gone(binding.downloadText)
                    }
                }
            } else {
                // Recommended books drop their whole frame in select mode; otherwise every
                // download and selection overlay is cleared.
                if (selectMode) {
                    gone(binding.frameLayout)
                } else {
                    visible(binding.frameLayout)
                    binding.downloadLayout.visibility = View.GONE
                    binding.downloadText.visibility = View.GONE
                    binding.selectLayout.visibility = View.GONE
                    binding.selectBackground.visibility = View.GONE
                }
            }
        }
    }

    override fun setupListeners(
        holder: ItemViewHolder,
        binding: ItemBookshelfGridBinding
    ) {

        // The listeners look up the book at click time by layoutPosition, so a reused holder
        // reports the book it shows now; a position with no item does nothing.
        holder.itemView.setOnClickListener {
            getItem(holder.layoutPosition)?.let {
                callBack.onBookClick(it)
            }
        }
        holder.itemView.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View): Boolean {
                getItem(holder.layoutPosition)?.let {
                    callBack.onBookLongClick(it)
                }
                // Returning true consumes the long press, so no click fires after it.
                return true
            }
        })
    }

    /**
     * Local books, and books the callback reports as not cached, show the update badge only when
     * the preference is on and lastCheckCount is positive. Other shelf books show neither icon.
     * Both of these paths stop the loading view. Recommended books show only the read icon.
     */
    private fun updateStatusIcons(binding: ItemBookshelfGridBinding, book: Book) {
        if (!book.recommend) {
            if (book.origin == "loc_book" || !callBack.isCached(book.bookUrl)) {
                binding.loadingView.stop()
                if(AppPrefs.isShowUpdateBadge())
                {
                    if (book.lastCheckCount > 0) {
                        invisible(binding.readIcon)
                        visible(binding.updateIcon)
                    } else {
                        invisible(binding.readIcon)
                        invisible(binding.updateIcon)
                    }
                }else{
                    invisible(binding.readIcon)
                    invisible(binding.updateIcon)
                }

            } else {
                invisible(binding.readIcon)
                invisible(binding.updateIcon)
                binding.loadingView.stop()
            }
        } else {
            invisible(binding.updateIcon)
            visible(binding.readIcon)
        }
    }

    /**
     * The selection is cleared before the flag changes, then all rows are rebound, because every
     * cell's overlays depend on the flag.
     */
    override fun setSelectMode(isSelectMode: Boolean) {
        getSelectedUrls().clear()
        this.selectMode = isSelectMode
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun getDownloadUrls(): HashSet<String> {
        return downloadUrls
    }

    override fun getSelectedUrls(): HashSet<String> {
        return selectedUrls
    }

    override fun getSelectMode(): Boolean {
        return selectMode
    }

    override fun getItemCount() = getItems().size
}
