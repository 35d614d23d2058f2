/*
 * Draws the rules and routes every user action to its CallBack, which is the only way this adapter
 * changes data. Switches, deletes and reorders are handed to the host as rule copies rather than
 * stored here. Selection lives in a set of rule ids kept apart from the items, so the host can
 * swap in a fresh list from the database and marked rules stay marked while their ids remain.
 * Dragging rows swaps their order values in place and collects the changed rules, which are
 * written in one batch when the drag ends.
 */
package uni.UNIDF2211E.ui.replace

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.data.entities.ReplaceRule
import uni.UNIDF2211E.databinding.ItemReplaceRuleBinding
import uni.UNIDF2211E.ui.widget.recycler.DragSelectTouchHelper
import uni.UNIDF2211E.ui.widget.recycler.ItemTouchCallback
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.visible

/**
 * The replace or block rules: name and pattern, an on/off switch, and in edit mode a check mark
 * for selecting several (also by dragging); a tap opens the rule.
 */
class ReplaceRuleAdapter(context: Context, private val callBack: CallBack) :
    RecyclerAdapter<ReplaceRule, ItemReplaceRuleBinding>(context), ItemTouchCallback.Listener {

    /** The ids of the selected rules, so that a rule changed in the database stays selected. */
    private val selected = linkedSetOf<Long>()

    /** Edit mode: rows show their check mark and a tap selects. */
    var enableEdit = false
        set(value) {
            // Turning edit mode off also forgets the selection, and every row is rebound so the
            // check marks appear or vanish together.
            field = value
            if (!value) selected.clear()
            notifyDataSetChanged()
        }

    /**
     * Built fresh on each read from the current items, in list order; ids of rules no longer in
     * the list stay in the set but are skipped here.
     */
    val selection: Collection<ReplaceRule> get() = items.filter { selected.contains(it.id) }

    fun getSelectedItems() = selection

    fun getSelected() = selection

    /**
     * Selects by id every rule now in the list, then tells the host so that anything tied to the
     * selection can update.
     */
    fun checkAllItems() {
        selected.addAll(items.map { it.id })
        notifyDataSetChanged()
        callBack.onSelectionEnd()
    }

    fun uncheckAllItems() {
        selected.clear()
        notifyDataSetChanged()
        callBack.onSelectionEnd()
    }

    fun selectAll() = checkAllItems()

    fun unselectAll() = uncheckAllItems()

    fun setItemsWithDiff(list: List<ReplaceRule>?, diff: DiffUtil.ItemCallback<ReplaceRule>) = setItems(list, diff)

    val diffItemCallback = object : DiffUtil.ItemCallback<ReplaceRule>() {
        // Rows match by id and are redrawn only when the rule no longer equals its old version.
        override fun areItemsTheSame(oldItem: ReplaceRule, newItem: ReplaceRule) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ReplaceRule, newItem: ReplaceRule) = oldItem == newItem
    }

    val dragSelectCallback = object : DragSelectTouchHelper.Callback {
        // Returns false for a position with no rule; otherwise adds or removes that rule's id,
        // rebinds just that row and reports the change.
        override fun onSelectChange(position: Int, newState: Boolean): Boolean {
            val rule = getItem(position) ?: return false
            if (newState) selected.add(rule.id) else selected.remove(rule.id)
            notifyItemChanged(position)
            callBack.onSelectionEnd()
            return true
        }

        override fun isSelected(position: Int) = getItem(position)?.let { selected.contains(it.id) } ?: false
    }

    override fun getViewBinding(parent: ViewGroup) = ItemReplaceRuleBinding.inflate(inflater, parent)

    override fun convert(holder: ItemViewHolder, binding: ItemReplaceRuleBinding, item: ReplaceRule, payloads: MutableList<Any>) {
        // An unnamed rule shows its pattern as its name; a replace rule with pattern "foo" and
        // replacement "bar" gets the summary "foo → bar", and a block rule shows only its pattern.
        binding.nameText.text = item.name.ifEmpty { item.pattern }
        binding.summaryText.text = if (item.isReplace) "${item.pattern} → ${item.replacement}" else item.pattern
        binding.switchEnabled.isChecked = item.isEnabled
        if (enableEdit) binding.iconStart.visible() else binding.iconStart.gone()
        binding.iconStart.isSelected = selected.contains(item.id)
        binding.iconStart.setImageResource(
            if (selected.contains(item.id)) com.example.flutter_utilapp.R.drawable.ic_check
            else com.example.flutter_utilapp.R.drawable.ic_uncheck
        )
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemReplaceRuleBinding) {
        // In edit mode a tap flips the row's selection through the drag-select path, so both ways
        // of selecting behave alike; outside edit mode the host gets openRule and then onRuleEdit.
        binding.root.setOnClickListener {
            val rule = getItem(holder.layoutPosition) ?: return@setOnClickListener
            if (enableEdit) {
                dragSelectCallback.onSelectChange(holder.layoutPosition, !selected.contains(rule.id))
            } else {
                callBack.openRule(rule)
                callBack.onRuleEdit(rule)
            }
        }
        binding.switchEnabled.setOnCheckedChangeListener { view, checked ->
            if (view.isPressed) getItem(holder.layoutPosition)?.let {
                callBack.onToggleRule(it)
                callBack.updateRule(it.copy(isEnabled = checked))
            }
        }
        binding.iconEnd.setOnClickListener {
            getItem(holder.layoutPosition)?.let {
                // The host gets deleteRule first and then onDeleteRule for the same rule.
                callBack.deleteRule(it)
                callBack.onDeleteRule(it)
            }
        }
    }

    /**
     * Rules whose order changed during the current drag, held until the drag ends so they can be
     * written together.
     */
    private var movedItems = linkedSetOf<ReplaceRule>()

    override fun onMove(srcPosition: Int, targetPosition: Int) {
        // Swaps the two rules' order values on the item objects themselves and then swaps their
        // positions. A rule of order 3 moved onto one of order 5 leaves with 5, and the other gets
        // 3, so the stored order follows what the user sees.
        val src = getItem(srcPosition) ?: return
        val target = getItem(targetPosition) ?: return
        val srcOrder = src.order
        src.order = target.order
        target.order = srcOrder
        swapItem(srcPosition, targetPosition)
        movedItems.add(src)
        movedItems.add(target)
    }

    override fun onClearView(recyclerView: androidx.recyclerview.widget.RecyclerView, viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
        // Nothing is written for a drag that moved nothing; otherwise all changed rules go to
        // update in one call, and the set is emptied for the next drag.
        if (movedItems.isNotEmpty()) {
            callBack.update(*movedItems.toTypedArray())
            movedItems.clear()
        }
    }

    /**
     * The list's events. The rule screen (ReplaceRuleActivity) and the block-rule tab
     * (FobiddenRuleFragment) each take the ones they act on.
     */
    interface CallBack {
        /**
         * The only method without a default body, so every host must persist reordered rules; the
         * other events do nothing unless overridden.
         */
        fun update(vararg rule: ReplaceRule)
        fun openRule(rule: ReplaceRule) {}
        fun updateRule(rule: ReplaceRule) {}
        fun deleteRule(rule: ReplaceRule) {}
        fun onDeleteAllRules() {}
        fun onRuleSwipe(rule: ReplaceRule) {}
        fun onSelectionEnd() {}
        fun selectAll() {}
        fun onDeleteSelected() {}
        fun onToggleRule(rule: ReplaceRule) {}
        fun onDeleteRule(rule: ReplaceRule) {}
        fun onRuleEdit(rule: ReplaceRule) {}
        fun onRuleCopy(rule: ReplaceRule) {}
    }
}
