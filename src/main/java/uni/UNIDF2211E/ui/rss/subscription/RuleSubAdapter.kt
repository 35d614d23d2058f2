/*
 * Adapter for the list of rule subscriptions, which also handles drag-to-reorder through
 * ItemTouchCallback.Listener. Each row shows the type label, name and URL. Taps on the row, the
 * edit icon and the more icon are passed to Callback. During a drag, onMove swaps the customOrder
 * values of the two rows and records both in changedSubs. When the drag ends, onClearView saves
 * everything recorded in one saveAll call and then clears the set.
 */
package uni.UNIDF2211E.ui.rss.subscription

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.flutter_utilapp.R
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.data.entities.RuleSub
import uni.UNIDF2211E.databinding.ItemRuleSubBinding
import uni.UNIDF2211E.ui.widget.recycler.ItemTouchCallback

class RuleSubAdapter(activity: Activity, @JvmField val callBack: Callback) :
    RecyclerAdapter<RuleSub, ItemRuleSubBinding>(activity),
    ItemTouchCallback.Listener {
    /**
     * Label array indexed directly by RuleSub.type in convert, so each type value must be a valid
     * index into this array.
     */
    private val ruleTypes = activity.resources.getStringArray(R.array.rule_type)
    /**
     * Subs whose customOrder changed during the current drag. As a set, a sub swapped several
     * times is saved once, judged by RuleSub equality.
     */
    private val changedSubs = hashSetOf<RuleSub>()

    /**
     * Runs when the drag is released, so the saves are batched into one call instead of one per
     * step of the move.
     */
    override fun onClearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        if (changedSubs.isNotEmpty()) {
            callBack.saveAll(*changedSubs.toTypedArray())
            changedSubs.clear()
        }
    }

    /**
     * Swaps order values rather than renumbering. For example, src customOrder 3 and target 7
     * become 7 and 3. Equal values cannot express a new order, so the callback is told instead and
     * nothing is recorded.
     */
    override fun onMove(srcPosition: Int, targetPosition: Int) {
        val srcItem = getItem(srcPosition)
        val targetItem = getItem(targetPosition)
        if (srcItem != null && targetItem != null) {
            if (srcItem.customOrder == targetItem.customOrder) {
                callBack.onOrderUnchanged()
            } else {
                val srcOrder = srcItem.customOrder
                srcItem.customOrder = targetItem.customOrder
                targetItem.customOrder = srcOrder
                changedSubs.add(srcItem)
                changedSubs.add(targetItem)
            }
        }
        // The displayed rows are swapped whether or not the order values changed or both items
        // were found.
        swapItem(srcPosition, targetPosition)
    }

    override fun getViewBinding(parent: ViewGroup): ItemRuleSubBinding {
        return ItemRuleSubBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemRuleSubBinding,
        item: RuleSub,
        payloads: MutableList<Any>
    ) {
        binding.run {
            tvType.text = ruleTypes[item.type]
            tvName.text = item.name
            tvUrl.text = item.url
        }
    }

    /**
     * The position is read at click time because the holder is reused for other rows.
     */
    override fun registerListener(holder: ItemViewHolder, binding: ItemRuleSubBinding) {
        binding.apply {
            root.setOnClickListener {
                getItem(holder.layoutPosition)?.let {
                    callBack.onEdit(it)
                }
            }

            ivEdit.setOnClickListener {
                getItem(holder.layoutPosition)?.let {
                    callBack.onEdit(it)
                }
            }

            ivMenuMore.setOnClickListener {
                getItem(holder.layoutPosition)?.let {
                    callBack.onMoreClick(it)
                }
            }
        }
    }

    override fun onSelectedChanged() {
    }

    interface Callback {
        fun saveAll(vararg ruleSub: RuleSub)

        fun onDelete(ruleSub: RuleSub)

        fun onOrderUnchanged()

        fun onEdit(ruleSub: RuleSub)

        fun onMoreClick(ruleSub: RuleSub)
    }
}
