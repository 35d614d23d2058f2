/*
 * Dialog that lists ThemeConfig.configList by theme name in the shared recycler layout. The
 * loading spinner and footer are hidden because the list is ready at once, and both buttons only
 * close the dialog. Row taps go to MultiClickListener with the adapter and holder. Long presses go
 * to ItemActionClickListener with the dialog and holder, so the holder identifies the row for
 * either action.
 */
package uni.UNIDF2211E.ui.config

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.bookmark.tasks.MultiClickListener
import com.example.flutter_utilapp.R
import ui.listeners2.ItemActionClickListener
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.databinding.DialogRecyclerViewBinding
import uni.UNIDF2211E.databinding.ItemFilletTextBinding
import uni.UNIDF2211E.help.ThemeConfig
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

/** The saved themes: a tap applies one, a long press shares it as JSON. */
class ThemeListDialog : BaseDialogFragment(R.layout.dialog_recycler_view) {

    val binding by viewBinding(DialogRecyclerViewBinding::bind)

    override fun initView(view: View) {
        binding.toolBar.title = "主题列表"
        binding.rotateLoading.hide()
        binding.tvFooterLeft.gone()
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once state is
        // saved.
        binding.tvOk.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        binding.recyclerView.adapter = Adapter(requireActivity()).apply {
            // The list is taken once, from what ThemeConfig holds when the dialog opens.
            setItems(ThemeConfig.configList)
        }
    }

    /**
     * Inner, so its listeners can reach the dialog through this@ThemeListDialog.
     */
    inner class Adapter(@JvmField val activity: Activity) :
        RecyclerAdapter<ThemeConfig.Config, ItemFilletTextBinding>(activity) {

        override fun getViewBinding(parent: ViewGroup) = ItemFilletTextBinding.inflate(inflater, parent)

        override fun convert(holder: ItemViewHolder, binding: ItemFilletTextBinding, item: ThemeConfig.Config, payloads: MutableList<Any>) {
            binding.textView.text = item.themeName
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemFilletTextBinding) {
            binding.root.setOnClickListener(MultiClickListener(this, holder, 5))
            binding.root.setOnLongClickListener {
                ItemActionClickListener(this@ThemeListDialog, holder, 3).onClick(it)
                // Returning true consumes the long press, so the tap listener does not also fire.
                true
            }
        }
    }
}
