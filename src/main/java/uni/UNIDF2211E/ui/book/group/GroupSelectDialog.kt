/*
 * Lets the user tick the groups a book belongs to and reports the result. groupMask starts from
 * the "groupId" argument, and each row's checkbox reflects it. The check listener is given this
 * dialog so it can change the mask. OK sends the final mask to a parent fragment or activity that
 * implements CallBack. The group list follows the database, so a group added through tvAdd appears
 * at once.
 */
package uni.UNIDF2211E.ui.book.group

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.group.GroupCheckedListener
import app.listener.ActionClickListener2
import app.ui.click.DialogItemClickListener
import com.example.flutter_utilapp.R
import kotlinx.coroutines.launch
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.BookGroup
import uni.UNIDF2211E.databinding.DialogBookGroupPickerBinding
import uni.UNIDF2211E.databinding.ItemGroupSelectBinding
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

/**
 * Picks the groups of a book: groupMask holds the ids (powers of two) of the checked groups and
 * goes to the host (CallBack) with the requestCode on confirm.
 */
class GroupSelectDialog() : BaseDialogFragment(R.layout.dialog_book_group_picker) {

    /**
     * requestCode lets one host tell several uses apart; it is -1 when not given.
     */
    constructor(groupId: Long, requestCode: Int = -1) : this() {
        arguments = Bundle().apply {
            putLong("groupId", groupId)
            putInt("requestCode", requestCode)
        }
    }

    interface CallBack {
        fun onGroupSelected(requestCode: Int, groupId: Long)
    }

    val binding by viewBinding(DialogBookGroupPickerBinding::bind)

    @JvmField
    var groupMask: Long = 0
    private var requestCode = -1
    private val adapter by lazy { GroupAdapter() }

    override fun bindViews(view: View) {
        groupMask = arguments?.getLong("groupId") ?: 0
        // Missing arguments give a mask of 0 and a request code of -1.
        requestCode = arguments?.getInt("requestCode", -1) ?: -1
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.tvAdd.setOnClickListener { GroupEditDialog().show(childFragmentManager, "groupEdit") }
        binding.tvCancel.setOnClickListener(ActionClickListener2(this, 1))
        binding.tvOk.setOnClickListener {
            (parentFragment as? CallBack ?: activity as? CallBack)?.onGroupSelected(requestCode, groupMask)
            dismissAllowingStateLoss()
        }
        lifecycleScope.launch {
            appDb.bookGroupDao.flowAll().collect { adapter.setItems(it) }
        }
    }

    inner class GroupAdapter : RecyclerAdapter<BookGroup, ItemGroupSelectBinding>(requireContext()) {
        override fun getViewBinding(parent: ViewGroup) = ItemGroupSelectBinding.inflate(inflater, parent, false)

        override fun convert(holder: ItemViewHolder, binding: ItemGroupSelectBinding, item: BookGroup, payloads: MutableList<Any>) {
            binding.cbGroup.text = item.groupName
            // In Kotlin, and binds tighter than >, so this tests the masked bits. Mask 5 (binary
            // 101) checks group 4 and leaves group 2 unchecked.
            binding.cbGroup.isChecked = groupMask and item.groupId > 0
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemGroupSelectBinding) {
            // The check listener receives this dialog, so it can update groupMask when a box
            // changes.
            binding.cbGroup.setOnCheckedChangeListener(GroupCheckedListener(this, holder, this@GroupSelectDialog))
            binding.tvEdit.setOnClickListener(DialogItemClickListener(this@GroupSelectDialog, this, holder))
        }
    }
}
