package uni.UNIDF2211E.ui.book.bookmark

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.example.flutter_utilapp.R

import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.data.entities.Bookmark
import uni.UNIDF2211E.databinding.ItemBookmarkManageBinding
import uni.UNIDF2211E.utils.hide
import uni.UNIDF2211E.utils.show

class BookmarkAdapter(context: Activity, val callback: Callback2) :
    RecyclerAdapter<Bookmark, ItemBookmarkManageBinding>(context) {

    // 是否编辑
    private var editMode = false

    // 选择的书签
    val selectedBookmarks = hashSetOf<Bookmark>()

    /**
     * The check icon is shown only in edit mode, and then reflects whether this item is in
     * selectedBookmarks.
     */
    override fun convert(
        holder: ItemViewHolder,
        binding: ItemBookmarkManageBinding,
        item: Bookmark,
        payloads: MutableList<Any>
    ) {
        if (editMode) {
            binding.ivCheck.show()
            binding.ivCheck.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (selectedBookmarks.contains(item)) R.drawable.ic_check_r else R.drawable.ic_uncheck_r
                )
            )
        } else {
            binding.ivCheck.hide()
        }
        // The tag holds the adapter position at bind time and is not refreshed when items move
        // without a rebind.
        binding.root.setTag(holder.adapterPosition)
        binding.tvChapterName.text = item.bookName
        binding.tvAuthor.text = "(" + item.bookAuthor + ")"
        // An empty bookText hides its row, but the text is still assigned below.
        if (item.bookText.isEmpty()) {
            binding.tvBookText.hide()
        } else {
            binding.tvBookText.visibility = View.VISIBLE
        }
        binding.tvBookText.text = item.bookText
        // Empty content shows a placeholder instead of a blank line.
        if (item.content.isEmpty()) {
            binding.tvContent.setText("暂无备注")
        } else {
            binding.tvContent.setText(item.content)
        }
    }

    override fun createBinding(parent: ViewGroup): ItemBookmarkManageBinding {
        return ItemBookmarkManageBinding.inflate(inflater, parent, false)
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemBookmarkManageBinding) {
        binding.root.setOnClickListener {
            // getItem may return null when the holder no longer maps to an item, and the click is
            // then ignored.
            getItem(holder.adapterPosition)?.let { item ->
                callback.onItemClick(it, item, holder.adapterPosition)
            }
        }
        binding.root.setOnLongClickListener {
            getItem(holder.adapterPosition)?.let { book ->
                callback.onItemLongClick(book, holder.adapterPosition)
            }
            // Returning true consumes the long press, so a click does not also fire.
            true
        }
    }

    /**
     * Any mode change drops the selection, and a full rebind redraws every check icon.
     */
    fun setEditMode(isEdit: Boolean) {
        selectedBookmarks.clear()
        editMode = isEdit
        notifyDataSetChanged()
    }

    interface Callback2 {
        fun onSelectionChanged(isEmpty: Boolean)
        fun onItemClick(view: View, book: Bookmark, pos: Int)
        fun onItemLongClick(book: Bookmark, pos: Int)
    }

}
