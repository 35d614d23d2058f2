/*
 * Builds its list of group names straight from the replace-rule table and rebuilds it on every
 * change. A rename or removal made through the shared ReplaceRuleViewModel therefore shows up
 * without reopening the dialog. Each row gets a long-press handler in GroupAdapter and a tap
 * handler added on top of it in GroupListAdapter. Both handlers are given the adapter, the row
 * holder, this dialog and the code 9.
 */
package uni.UNIDF2211E.ui.replace

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ui.click.RecordItemClickListener
import com.example.flutter_utilapp.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ui.listeners2.ListItemClickListener
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.databinding.DialogRecyclerViewBinding
import uni.UNIDF2211E.databinding.ItemFilletTextBinding
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

/** The groups of the replace rules: a tap renames one, a long press removes it from its rules. */
class GroupManageDialog : BaseDialogFragment(R.layout.dialog_recycler_view) {

    val binding by viewBinding(DialogRecyclerViewBinding::bind)

    /**
     * activityViewModels scopes the model to the host activity, so this dialog and the rule screen
     * share one instance; the field holds the Lazy, and the model is only made when value is read.
     */
    @JvmField
    val viewModelLazy: Lazy<ReplaceRuleViewModel> = activityViewModels()

    override fun initView(view: View) {
        binding.toolBar.title = "分组管理"
        binding.rotateLoading.hide()
        binding.tvFooterLeft.gone()
        binding.tvCancel.gone()
        // Allowing state loss lets OK dismiss the dialog even after the activity has saved its
        // state, where a plain dismiss throws.
        binding.tvOk.setOnClickListener { dismissAllowingStateLoss() }
        val adapter = GroupListAdapter(requireContext())
        binding.recyclerView.adapter = adapter
        lifecycleScope.launch {
            // Null and blank groups are dropped and each whole group string is kept once, in
            // first-seen order: the groups "a", null, " ", "a", "b" give the rows "a" and "b".
            appDb.replaceRuleDao.flowAll().collectLatest { rules ->
                adapter.setItems(rules.mapNotNull { it.group?.takeIf { g -> g.isNotBlank() } }.distinct())
            }
        }
    }

    open inner class GroupAdapter(context: Context) : RecyclerAdapter<String, ItemFilletTextBinding>(context) {
        override fun getViewBinding(parent: ViewGroup) = ItemFilletTextBinding.inflate(inflater, parent)

        override fun convert(holder: ItemViewHolder, binding: ItemFilletTextBinding, item: String, payloads: MutableList<Any>) {
            binding.textView.text = item
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemFilletTextBinding) {
            binding.root.setOnLongClickListener {
                // Returning true consumes the long press, so no tap fires after it.
                RecordItemClickListener(this, holder, this@GroupManageDialog, 9).onClick(it)
                true
            }
        }
    }

    inner class GroupListAdapter(context: Context) : GroupAdapter(context) {
        override fun registerListener(holder: ItemViewHolder, binding: ItemFilletTextBinding) {
            // Calling super first keeps the long-press handler when the tap handler is added.
            super.registerListener(holder, binding)
            binding.root.setOnClickListener(ListItemClickListener(this, holder, this@GroupManageDialog, 9))
        }
    }
}
