/*
 * Shows a list of bookmarks and lets the user open, delete or multi-select them. The list holds
 * one book's bookmarks when the launching intent carries both "bookName" and "bookAuthor", and all
 * bookmarks otherwise. AllBookmarkViewModel loads the rows; its callbacks switch between the
 * empty-state view and the RecyclerView and enable or disable the edit button before handing the
 * list to BookmarkAdapter. Adapter callbacks open a detail screen or a DeletePopup placed under
 * the pressed row, and the "REFRESH_BOOKMARK" and "DELETE_BOOKMARK" events route back into
 * refreshBookmark and deleteBookmark. setSelectMode and setCheckState keep the adapter's select
 * mode and the bottom toolbar in step.
 */
package uni.UNIDF2211E.ui.book.bookmark

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.flutter_utilapp.R

import app.util.dpToPx
import ui.popup.DeletePopup
import app.bookmark.tasks.BookmarkActionData
import app.listener.ActionClickListener3

import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.data.entities.Bookmark
import uni.UNIDF2211E.databinding.ActivityAllBookmarkBinding
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.observeEvent
import uni.UNIDF2211E.utils.visible

class AllBookmarkActivity : BaseActivity<ActivityAllBookmarkBinding>(),
    BookmarkAdapter.Callback,
    BookmarkDialog.Callback {

    /**
     * Kept as a field so showItemMenu can turn adapter positions into on-screen child views; it is
     * assigned in initView, so the !! uses in showItemMenu depend on initView having run first.
     */
    @JvmField
    var layoutManager: LinearLayoutManager? = null

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityAllBookmarkBinding.inflate(layoutInflater)
    }

    val viewModel by viewModels<AllBookmarkViewModel>()
    val adapter by lazy { BookmarkAdapter(this, this) }

    /**
     * Load bookmarks
     */
    private fun loadBookmarks() {
        // Both extras must be non-null for the per-book query; if either is missing, the full list
        // is loaded instead.
        val bookName = intent.getStringExtra("bookName")
        val bookAuthor = intent.getStringExtra("bookAuthor")
        
        if (bookName != null && bookAuthor != null) {
            // An empty result hides the RecyclerView and disables tvAllPause, so select mode
            // cannot be entered, because its click handler also checks that the list is visible.
            viewModel.loadBookmarksByBook(bookName, bookAuthor) { bookmarks ->
                if (bookmarks.isEmpty()) {
                    binding.tvNoData.visible()
                    binding.tvAllPause.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_edit_mark_forbidden))
                    binding.tvAllPause.isEnabled = false
                    binding.recyclerView.gone()
                } else {
                    binding.tvNoData.gone()
                    binding.tvAllPause.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_edit_mark))
                    binding.tvAllPause.isEnabled = true
                    binding.recyclerView.visible()
                }
                // The adapter gets the list in both cases, so an empty result also clears rows
                // shown earlier.
                adapter.setItems(bookmarks)
            }
        } else {
            // Same view handling as the per-book branch; this result arrives through the task's
            // onSuccess rather than a switch to the main dispatcher.
            viewModel.loadAllBookmarks { bookmarks ->
                if (bookmarks.isEmpty()) {
                    binding.tvNoData.visible()
                    binding.tvAllPause.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_edit_mark_forbidden))
                    binding.tvAllPause.isEnabled = false
                    binding.recyclerView.gone()
                } else {
                    binding.tvNoData.gone()
                    binding.tvAllPause.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_edit_mark))
                    binding.tvAllPause.isEnabled = true
                    binding.recyclerView.visible()
                }
                adapter.setItems(bookmarks)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener { finish() }
        binding.llCheck.setOnClickListener(app.listener.ClickDispatcher(this, 2))
        binding.tvDelete.setOnClickListener(ActionClickListener3(this, 2))
        binding.tvCancel.setOnClickListener {
            setSelectMode(false)
        }

        layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        // Acts as a toggle: with no selected items the tap enters select mode, and with any
        // selected item it leaves it and clears the selection.
        binding.tvAllPause.setOnClickListener {
            if (binding.recyclerView.isVisible) {
                setSelectMode(adapter.selectedItems.isEmpty())
            }
        }

        // Load bookmarks
        loadBookmarks()
    }

    override fun refreshBookmark(pos: Int, newBookmark: Bookmark) {
        adapter.refresh(pos, newBookmark)
    }

    /**
     * getItem is resolved against the adapter's current list, and a null result does nothing.
     * After a successful delete the whole list is reloaded rather than one row being removed, so
     * the empty state is re-evaluated too.
     */
    override fun deleteBookmark(pos: Int) {
        val bookmark = adapter.getItem(pos)
        if (bookmark != null) {
            viewModel.deleteBookmark(bookmark).onSuccess { loadBookmarks() }
        }
    }

    override fun onCheckAllChanged(isChecked: Boolean) {
        setCheckState(isChecked)
    }

    /**
     * Only updates the select-all icon and label; it never changes which items are selected.
     */
    fun setCheckState(isChecked: Boolean) {
        if (isChecked) {
            binding.ivCheck.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_yiquanxuan))
            binding.tvAll.text = "取消全选"
        } else {
            binding.ivCheck.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_weiquanxuan))
            binding.tvAll.text = "全选"
        }
    }

    /**
     * The adapter is told only when the mode actually changes. Entering shows the bottom bar and
     * gives the list a 70dp bottom margin so the toolbar does not cover the last rows; leaving
     * hides the bar, clears selectedItems, resets the select-all label and removes the margin. The
     * cast assumes the RecyclerView sits in a FrameLayout.
     */
    fun setSelectMode(selectMode: Boolean) {
        if (adapter.isSelectMode != selectMode) adapter.setSelectMode(selectMode)
        if (selectMode) {
            binding.slBottom.visible()
            binding.llTool.visible()
            var mParams: ViewGroup.MarginLayoutParams = binding.recyclerView.layoutParams as FrameLayout.LayoutParams
            mParams.setMargins(this.dpToPx(0.0), this.dpToPx(0.0), this.dpToPx(0.0), this.dpToPx(70.0))
            binding.recyclerView.layoutParams = mParams
        } else {
            binding.slBottom.gone()
            binding.llTool.gone()
            adapter.selectedItems.clear()
            setCheckState(false)
            var mParams: ViewGroup.MarginLayoutParams = binding.recyclerView.layoutParams as FrameLayout.LayoutParams
            mParams.setMargins(this.dpToPx(0.0), this.dpToPx(0.0), this.dpToPx(0.0), this.dpToPx(0.0))
            binding.recyclerView.layoutParams = mParams
        }
    }

    private var popupWindow: DeletePopup? = null

    /**
     * Rows that are only partly on screen get no popup. getChildAt indexes on-screen children, so
     * the child index is pos minus the first visible position: first visible 3 and pos 5 gives
     * child 2.
     */
    override fun showItemMenu(v: View, item: Bookmark, pos: Int) {
        // Only show popup if item is completely visible
        if (pos >= layoutManager!!.findFirstCompletelyVisibleItemPosition() && pos <= layoutManager!!.findLastCompletelyVisibleItemPosition()){
            // A new popup is built on every call and replaces the field.
            popupWindow = DeletePopup(this, BookmarkActionData(this, pos, item))
            popupWindow!!.setOnDismissListener {
                // Restore the item background highlighted while the popup was shown
                binding.recyclerView.getChildAt(pos - layoutManager!!.findFirstVisibleItemPosition())
                    ?.setBackgroundColor(Color.WHITE)
            }
            if (!popupWindow!!.isShowing) {
                // The y offset is the top bar height plus the row's vertical middle, computed as
                // bottom minus half its height: top 200 and bottom 300 give 300 - 100/2 = 250.
                popupWindow!!.showAtLocation(
                    binding.root,
                    Gravity.TOP,
                    0,
                    binding.llTop.measuredHeight + binding.recyclerView.getChildAt(pos - layoutManager!!.findFirstVisibleItemPosition()).bottom - (binding.recyclerView.getChildAt(pos - layoutManager!!.findFirstVisibleItemPosition()).bottom - binding.recyclerView.getChildAt(pos - layoutManager!!.findFirstVisibleItemPosition()).top) / 2
                )
                // Highlights the pressed row while the popup is open; the dismiss listener sets it
                // back to white.
                binding.recyclerView.getChildAt(pos - layoutManager!!.findFirstVisibleItemPosition()).setBackgroundColor(ContextCompat.getColor(this, R.color.color_f9f9f9))
            }
        }
        }

    override val isImmersive: Boolean
        get() = true

    override fun onResume() {
        super.onResume()
    }

    /** In select mode a tap selects; otherwise it opens the bookmark. */
    override fun onItemClick(view: View, book: Bookmark, pos: Int) {
        if (!adapter.isSelectMode) return openBookmarkDetail(book, pos)
        // remove returns false when the bookmark is absent, in which case it is added, so one tap
        // toggles its membership.
        if (!adapter.selectedBookmarks.remove(book)) adapter.selectedBookmarks.add(book)
        adapter.notifyItemChanged(pos)
        // After each toggle the select-all indicator follows adapter.isAllChecked.
        setCheckState(adapter.isAllChecked)
    }

    override fun openBookmarkDetail(item: Bookmark, pos: Int) {
        val intent = Intent(this, BookmarkDetailActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The detail screen receives the bookmark under "key" and its list position under
        // "editPos".
        intent.putExtra("key", item)
        intent.putExtra("editPos", pos)
        startActivity(intent)
    }

    override fun observeEvents() {
        // Observe bookmark refresh event
        observeEvent<Pair<Bookmark, Int>>("REFRESH_BOOKMARK") {
            // The pair is (bookmark, position), so its parts are swapped to match
            // refreshBookmark's (pos, bookmark) order.
            refreshBookmark(it.second, it.first)
        }

        // Observe bookmark delete event
        observeEvent<Int>("DELETE_BOOKMARK") {
            // The payload is an adapter position, handled like a delete from the popup.
            deleteBookmark(it)
        }
    }
}
