/*
 * Lists the table-of-contents rules from the database and tracks one selection by name in
 * selectedName. bindViews loads the rules off the main thread, seeds the table with defaultRules
 * on first use, and marks the rule whose text equals the regex passed in through the arguments. A
 * tap on a row only moves the mark. The ok and cancel buttons go to listener objects, which are
 * left to pass the choice to a Callback host.
 */
package uni.UNIDF2211E.ui.book.read.config

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ClickDispatcher2
import app.listener.ActionClickListener3
import com.example.flutter_utilapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.TxtTocRule
import uni.UNIDF2211E.model.LocalBook
import uni.UNIDF2211E.databinding.DialogTocRegexBinding
import uni.UNIDF2211E.databinding.ItemBgImageBinding
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

/**
 * Picks the rule (a regex for chapter titles) that splits a text book into chapters; the picked
 * rule goes to the host (Callback). A first use stores the usual rules.
 */
class TocRegexDialog() : BaseDialogFragment(R.layout.dialog_toc_regex) {

    /**
     * The regex is kept in the arguments bundle rather than a field. When the system recreates the
     * dialog with the no-argument constructor, the value is still there.
     */
    constructor(tocRegex: String?) : this() {
        arguments = Bundle().apply { putString("tocRegex", tocRegex) }
    }

    interface Callback {
        fun onTocRegex(tocRegex: String)
    }

    val binding by viewBinding(DialogTocRegexBinding::bind)

    @JvmField
    var selectedName: String? = null
    /**
     * The adapter is lazy, so it is first created when bindViews attaches it, once the dialog has
     * a context.
     */
    val adapter by lazy { TocRegexAdapter() }

    override fun bindViews(view: View) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.tvCancel.setOnClickListener(ActionClickListener3(this, 8))
        binding.tvOk.setOnClickListener(ClickDispatcher2(this, 8))
        val tocRegex = arguments?.getString("tocRegex")
        // Tied to lifecycleScope, so the load is cancelled if the dialog is destroyed before it
        // finishes.
        lifecycleScope.launch {
            val rules = withContext(Dispatchers.IO) {
                // An empty table is seeded with defaultRules. The list shown then is the inserted
                // default list itself, not a second read from the database.
                appDb.txtTocRuleDao.all.ifEmpty {
                    defaultRules.also { appDb.txtTocRuleDao.insert(*it.toTypedArray()) }
                }
            }
            // Only an exact match of the rule text marks a row; with no match, nothing is checked.
            // The mark follows the name, so rules that share a name are all checked.
            selectedName = rules.firstOrNull { it.rule == tocRegex }?.name
            adapter.setItems(rules)
        }
    }

    inner class TocRegexAdapter : RecyclerAdapter<TxtTocRule, ItemBgImageBinding>(null) {
        override fun getViewBinding(parent: ViewGroup) = ItemBgImageBinding.inflate(inflater, parent, false)

        override fun convert(holder: ItemViewHolder, binding: ItemBgImageBinding, item: TxtTocRule, payloads: MutableList<Any>) {
            binding.ivBg.visibility = View.GONE
            binding.tvName.text = if (item.name == selectedName) "✓ ${item.name}" else item.name
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemBgImageBinding) {
            binding.root.setOnClickListener {
                // A position with no item sets selectedName to null, which clears the mark.
                selectedName = getItem(holder.layoutPosition)?.name
                notifyDataSetChanged()
            }
        }
    }

    companion object {
        /**
         * This is a getter, so every read fetches LocalBook.defaultTocRules again.
         */
        val defaultRules get() = LocalBook.defaultTocRules
    }
}
