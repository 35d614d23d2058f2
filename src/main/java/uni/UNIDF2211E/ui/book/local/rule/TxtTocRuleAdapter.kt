/*
 * Binds each TxtTocRule to a row whose switch shows its name and enabled state. The switch's
 * changes and the menu button's clicks go to listener objects built with the adapter and the row's
 * holder.
 */
package uni.UNIDF2211E.ui.book.local.rule

import android.app.Activity
import android.view.ViewGroup
import app.listener.ItemCheckListener
import app.listener.ItemClickListener
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.data.entities.TxtTocRule
import uni.UNIDF2211E.databinding.ItemTxtTocRuleBinding

/** The rules that split text books into chapters: each one on or off, with its menu. */
class TxtTocRuleAdapter(activity: Activity) : RecyclerAdapter<TxtTocRule, ItemTxtTocRuleBinding>(activity) {

    override fun getViewBinding(parent: ViewGroup) = ItemTxtTocRuleBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemTxtTocRuleBinding, item: TxtTocRule, payloads: MutableList<Any>) {
        binding.swtEnabled.text = item.name
        // The check listener is set once per holder, so this assignment can fire it when a
        // recycled row is bound with a different state.
        binding.swtEnabled.isChecked = item.enable
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemTxtTocRuleBinding) {
        binding.swtEnabled.setOnCheckedChangeListener(ItemCheckListener(this, holder, 1))
        binding.ivMenuMore.setOnClickListener(ItemClickListener(this, holder, 1))
    }
}
