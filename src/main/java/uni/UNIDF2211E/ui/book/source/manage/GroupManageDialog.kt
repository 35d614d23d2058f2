/*
 * Lists group names in a dialog. The names are filled in by GroupManageInitData, which is started
 * on the dialog's lifecycle scope when the views are bound. A tap on a name asks the hosting
 * BookSourceActivity to show that group's sources with the current search text and then closes the
 * dialog. Under any other host the tap does nothing and the dialog stays open. The OK button only
 * closes it.
 */
package uni.UNIDF2211E.ui.book.source.manage

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.groupmanage.GroupManageInitData
import com.example.flutter_utilapp.R
import kotlinx.coroutines.launch
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.databinding.DialogSourceGroupBinding
import uni.UNIDF2211E.databinding.ItemBgImageBinding
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

/** The groups of the book sources; a tap shows one group's sources. */
class GroupManageDialog : BaseDialogFragment(R.layout.dialog_source_group) {

    val binding by viewBinding(DialogSourceGroupBinding::bind)
    val adapter by lazy { GroupAdapter() }

    override fun bindViews(view: View) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.tvOk.setOnClickListener { dismissAllowingStateLoss() }
        lifecycleScope.launch { GroupManageInitData(this@GroupManageDialog).initData() }
    }

    inner class GroupAdapter : RecyclerAdapter<String, ItemBgImageBinding>(null) {
        override fun getViewBinding(parent: ViewGroup) = ItemBgImageBinding.inflate(inflater, parent, false)

        override fun convert(holder: ItemViewHolder, binding: ItemBgImageBinding, item: String, payloads: MutableList<Any>) {
            // The row layout's image is hidden, so only the name shows.
            binding.ivBg.visibility = View.GONE
            binding.tvName.text = item
        }

        /** A tap lists that group's sources on the source screen. */
        override fun registerListener(holder: ItemViewHolder, binding: ItemBgImageBinding) {
            binding.root.setOnClickListener {
                // Without a BookSourceActivity host the listener returns early and the dialog
                // stays open.
                val activity = activity as? BookSourceActivity ?: return@setOnClickListener
                // The current text of the search box is passed along with the picked group.
                getItem(holder.layoutPosition)?.let { activity.upBookSource(activity.binding.etSearch.text.toString(), it) }
                // Allowing state loss lets the dialog close even after the host has saved its
                // state.
                dismissAllowingStateLoss()
            }
        }
    }
}
