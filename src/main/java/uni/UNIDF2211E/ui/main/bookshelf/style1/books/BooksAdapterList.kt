/*
 * Binds bookshelf entries to list rows, showing title, author, cover, reading progress, latest
 * chapter and status badges. Rows are created in onCreateViewHolder, which also attaches the click
 * listeners, and are filled by onBindViewHolder through convert. convert either rebinds the whole
 * row or, when given a Bundle payload, refreshes only the fields named by its keys. The edit-mode
 * flag and the selected and downloading URL sets are shared state: setSelectMode changes the flag
 * and rebinds every row, and the sets are handed out by reference to callers.
 */
package uni.UNIDF2211E.ui.main.bookshelf.style1.books

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.example.flutter_utilapp.R
import prefs.AppPrefs
import analytics.AnalyticsUtils.loadCover as loadImage
import me.jessyan.autosize.AutoSize
import java.text.DecimalFormat
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.databinding.ItemBookshelfListBinding
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.invisible
import uni.UNIDF2211E.utils.visible

/**
 * Clicks, long clicks and the bookshelf-membership check used by the loading indicator all go
 * through callBack.
 */
class BooksAdapterList(context: Activity, private val callBack: BaseBooksAdapter.BookActionCallback) :
    BaseBooksAdapter<ItemBookshelfListBinding>(context) {

    /**
     * Keeps one decimal place, so chapter 5 of 40 gives 5/40*100 = 12.5 and shows as "12.5".
     */
    private val progressFormat = DecimalFormat("#0.0")
    private val viewType = 1
    private var editMode = false
    /**
     * Holds the bookUrl of each checked book; cleared on every setSelectMode call.
     */
    private val selectedUrls = hashSetOf<String>()
    /**
     * Holds the bookUrl of books shown with a downloading marker; only read here, so callers fill
     * it through getDownloadUrls.
     */
    private val downloadingUrls = HashSet<String>()

    override fun getViewBinding(parent: ViewGroup): ItemBookshelfListBinding {
        return ItemBookshelfListBinding.inflate(inflater, parent)
    }

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemBookshelfListBinding,
        item: Book,
        payloads: MutableList<Any>
    ) {
        // Only a Bundle as the first payload triggers a partial refresh; no payload or any other
        // payload type gives a full rebind.
        val bundle = payloads.getOrNull(0) as? Bundle
        if (bundle == null) {
            binding.run {
                tvName.text = item.name
                tvAuthor.text = item.author
                // Recommended entries get no progress text at all.
                if (!item.recommend) {
                    tvProgress.visible()
                    // A current chapter index of 0 is shown as unread rather than as 0.0%.
                    if (item.durChapterIndex == 0) {
                        val result = "未读"
                        tvProgress.text = result
                    } else {
                        val result =
                            "已阅读" + progressFormat.format(item.durChapterIndex.toFloat() / item.totalChapterNum * 100) + "%"
                        tvProgress.text = result
                    }

                } else {
                    tvProgress.gone()
                }


                // Skips starting a cover load once the activity is finishing.
                if (!context.isFinishing) {
                    loadImage(context, item.displayCover)
                        .placeholder(R.drawable.image_cover_default)
                        .error(R.drawable.image_cover_default)
                        .into(ivCover)
                }
                updateReadStatus(this, item)
                // In edit mode a regular book shows its check box and, if downloading, the
                // in-progress marker; outside edit mode only the download frame reflects
                // downloading.
                if (!item.recommend) {
                    flListParent.visible()
                    if (editMode) {
                        flDownload.visibility = View.GONE
                        flSelect.visibility = View.VISIBLE
                        vwSelect.setImageDrawable(if (selectedUrls.contains(item.bookUrl)) context.resources.getDrawable(R.drawable.ic_check_r) else context.resources.getDrawable(R.drawable.ic_uncheck_r))
                        if (downloadingUrls.find { it == item.bookUrl } != null) {
                            flDownloadNow.visible()
                        } else {
                            flDownloadNow.gone()
                        }
                    } else {
                        flDownloadNow.gone()
                        flSelect.visibility = View.GONE
                        if (downloadingUrls.find { it == item.bookUrl } != null) {
                            flDownload.visibility = View.VISIBLE
                        } else {
                            flDownload.visibility = View.GONE
                            tvDownload.visibility = View.GONE
                        }
                    }
                } else {
                    // Recommended entries cannot be selected, so their content is hidden entirely
                    // while editing.
                    if (editMode) {
                        flListParent.gone()
                    } else {
                        flListParent.visible()
                        flDownload.visibility = View.GONE
                        tvDownload.visibility = View.GONE
                        flSelect.visibility = View.GONE
                    }
                }
            }
        } else {
            binding.run {
                // The latest chapter title is refreshed on every partial update, whatever keys the
                // bundle holds.
                tvLast.text = item.latestChapterTitle
                // Recognised keys are cover, name, author and refresh; any other key is ignored,
                // and a bundle's values are never read.
                bundle.keySet().forEach {
                    when (it) {
                        "cover" -> {
                            if (!context.isFinishing) {
                                loadImage(context, item.displayCover)
                                    .placeholder(R.drawable.image_cover_default)
                                    .error(R.drawable.image_cover_default)
                                    .into(ivCover)
                            }

                        }

                        "name" -> tvName.text = item.name
                        "author" -> tvAuthor.text = item.author
                        "refresh" -> {
                            updateReadStatus(binding, item)
                        }
                    }
                }
            }
        }
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemBookshelfListBinding) {
        binding.run {
            holder.itemView.setOnClickListener {
                // The position is read at click time, so a row that moved after binding still
                // reports its current book; a null lookup is ignored.
                getItem(holder.layoutPosition)?.let {
                    callBack.onBookClick(it)
                }
            }
        }
        holder.itemView.setOnLongClickListener {
            getItem(holder.layoutPosition)?.let {
                callBack.onBookLongClick(it)
            }
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }
    }

    /**
     * Sets the latest-chapter line and the status badge; called on full binds and on refresh
     * payloads.
     */
    fun updateReadStatus(binding: ItemBookshelfListBinding, item: Book) {
        binding.run {
            if (!item.recommend) {
            tvLast.visibility = View.VISIBLE
            tvLast.text = item.latestChapterTitle
            // A non-local book for which callBack.isInBookshelf returns true shows the loading
            // animation with the badge hidden; otherwise the animation stops and the update mark
            // is decided.
            if (item.origin != "loc_book" && callBack.isInBookshelf(item.bookUrl)) {
                tvReadTo.invisible()
                rlLoading.start()
            } else {
                rlLoading.stop()

                if (AppPrefs.showUpdateMark()) {
                    when {
                        // With the update mark enabled and at least one new chapter counted, the
                        // badge appears and the title is narrowed to 7 ems to leave it room; every
                        // other case restores 10 ems.
                        item.lastCheckCount > 0 -> {
                            tvReadTo.visible()
                            tvReadTo.setBackground(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.ic_gengxin
                                )
                            )
                            tvName.setEms(7)

                        }

                        else -> {
                            tvName.setEms(10)
                            tvReadTo.invisible()
                        }
                    }
                } else {
                    tvName.setEms(10)
                    tvReadTo.invisible()
                }
            }
        } else {
                // Recommended entries drop the latest-chapter line and show the recommend badge
                // instead.
                tvLast.visibility = View.GONE
                tvReadTo.visible()
                tvReadTo.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.tuijian
                    )
                )

        }
        }
    }

    override fun getItemCount(): Int {
        return getItems().size
    }


    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>){
        // Orientation 1 is portrait, so the density is adapted to a 360 dp base by width in
        // portrait and by height otherwise, before each bind.
        if (context.resources.configuration.orientation == 1) {
            AutoSize.autoConvertDensity(context, 360f, true)
        } else {
            AutoSize.autoConvertDensity(context, 360f, false)
        }
        // The position after the last book is only shown outside edit mode
        if (position == getItems().size) {
            if (editMode) {
                holder.itemView.visibility = View.GONE
            } else {
                holder.itemView.visibility = View.VISIBLE
            }

        } else {
            // Looks the book up by the holder's layout position rather than the position argument;
            // a null result leaves the row as it was.
            val item = getItem(holder.layoutPosition)
            if (item != null) {
                convert(
                    holder,
                    holder.binding as ItemBookshelfListBinding,
                    item,
                    payloads
                )
            }
        }

    }

    /**
     * The viewType argument is not used, since every row has the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        if (context.resources.configuration.orientation == 1) {
            AutoSize.autoConvertDensity(context, 360f, true)
        } else {
            AutoSize.autoConvertDensity(context, 360f, false)
        }
        val holder = ItemViewHolder(ItemBookshelfListBinding.inflate(inflater, parent))
        // Listeners are attached once per holder here rather than on each bind, which is why they
        // resolve the book when clicked.
        registerListener(holder, holder.binding as ItemBookshelfListBinding)
        return holder
    }


    override fun getSelectedUrls(): HashSet<String> {
        return selectedUrls
    }

    override fun setSelectMode(selectMode: Boolean) {
        // Entering or leaving select mode always starts with an empty selection.
        selectedUrls.clear()
        editMode = selectMode
        // A full rebind is needed because check boxes, download frames and recommended rows all
        // change with the mode.
        notifyDataSetChanged()
    }

    override fun getSelectMode(): Boolean {
        return editMode
    }

    override fun getDownloadUrls(): HashSet<String> {
        return downloadingUrls
    }

    override fun getItemViewType(position: Int): Int {
        // Always 1, so every row can reuse any recycled holder.
        return viewType
    }
}
