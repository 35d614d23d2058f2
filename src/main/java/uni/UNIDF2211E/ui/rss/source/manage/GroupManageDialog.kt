/*
 * Shows a fixed list of group names passed in the groups argument. Unlike the replace-rule dialog
 * it does not read the database, so the rows stay as they were when the dialog opened. The OK
 * button and a long press on a row are handed to listener classes that are given this dialog, with
 * the codes 23 and 9. The view model is shared with the host activity through activityViewModels.
 */
package uni.UNIDF2211E.ui.rss.source.manage

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.listener.ActionClickListener3
import app.listener.ItemActionClickListener
import com.example.flutter_utilapp.R
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.databinding.DialogRecyclerViewBinding
import uni.UNIDF2211E.databinding.ItemFilletTextBinding
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

/** The groups of the RSS sources (given as the groups argument); a long press deletes one. */
class GroupManageDialog : BaseDialogFragment(R.layout.dialog_recycler_view) {

    val binding by viewBinding(DialogRecyclerViewBinding::bind)

    /**
     * Holds the Lazy; the shared model is only created when value is read.
     */
    @JvmField
    val viewModel: Lazy<RssSourceViewModel> = activityViewModels()

    override fun initView(view: View) {
        binding.toolBar.title = "分组管理"
        binding.rotateLoading.hide()
        binding.tvFooterLeft.gone()
        binding.tvCancel.gone()
        binding.tvOk.setOnClickListener(ActionClickListener3(this, 23))
        binding.recyclerView.adapter = Adapter(requireContext()).apply {
            // A missing groups argument passes null to setItems.
            setItems(arguments?.getStringArrayList("groups"))
        }
    }

    inner class Adapter(context: Context) : RecyclerAdapter<String, ItemFilletTextBinding>(context) {
        override fun getViewBinding(parent: ViewGroup) = ItemFilletTextBinding.inflate(inflater, parent)

        override fun convert(holder: ItemViewHolder, binding: ItemFilletTextBinding, item: String, payloads: MutableList<Any>) {
            binding.textView.text = item
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemFilletTextBinding) {
            binding.root.setOnLongClickListener {
                // Returning true consumes the long press, so no tap follows it.
                ItemActionClickListener(this, holder, this@GroupManageDialog, 9).onClick(it)
                true
            }
        }
    }
}
