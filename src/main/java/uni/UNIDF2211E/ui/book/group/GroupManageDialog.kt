/*
 * Lists the shelf groups live from the database, each with an edit button, and opens
 * GroupEditDialog with no group to add a new one. The list follows bookGroupDao.flowAll, so groups
 * added or renamed in the child dialog appear without a refresh.
 */
package uni.UNIDF2211E.ui.book.group

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ClickHandler
import app.listener2.ItemClickListener
import com.example.flutter_utilapp.R
import kotlinx.coroutines.launch
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.BookGroup
import uni.UNIDF2211E.databinding.DialogBookGroupPickerBinding
import uni.UNIDF2211E.databinding.ItemBookGroupManageBinding
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

/** The shelf groups, each to edit, and a new one to add. */
class GroupManageDialog : BaseDialogFragment(R.layout.dialog_book_group_picker) {

    val binding by viewBinding(DialogBookGroupPickerBinding::bind)
    private val adapter by lazy { GroupAdapter() }

    override fun bindViews(view: View) {
        binding.toolBar.title = "分组管理"
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // With no arguments, GroupEditDialog opens in add mode. It is shown through
        // childFragmentManager, so it belongs to this dialog.
        binding.tvAdd.setOnClickListener { GroupEditDialog().show(childFragmentManager, "groupEdit") }
        // Cancel and OK get the same listener with the same code.
        binding.tvCancel.setOnClickListener(ClickHandler(this, 2))
        binding.tvOk.setOnClickListener(ClickHandler(this, 2))
        lifecycleScope.launch {
            appDb.bookGroupDao.flowAll().collect { adapter.setItems(it) }
        }
    }

    inner class GroupAdapter : RecyclerAdapter<BookGroup, ItemBookGroupManageBinding>(requireContext()) {
        override fun getViewBinding(parent: ViewGroup) = ItemBookGroupManageBinding.inflate(inflater, parent, false)

        override fun convert(holder: ItemViewHolder, binding: ItemBookGroupManageBinding, item: BookGroup, payloads: MutableList<Any>) {
            binding.tvGroup.text = item.groupName
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemBookGroupManageBinding) {
            // Only the edit button reacts to taps. Its listener is given the adapter, the holder
            // and this dialog.
            binding.tvEdit.setOnClickListener(ItemClickListener(this, holder, this@GroupManageDialog, 1))
        }
    }
}
