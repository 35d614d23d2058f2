package uni.UNIDF2211E.ui.rss.subscription

import android.os.Bundle
import android.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.rss.RuleSubMenuListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.RuleSub
import uni.UNIDF2211E.databinding.ActivityRuleSubBinding
import uni.UNIDF2211E.ui.association.ImportBookSourceDialog
import uni.UNIDF2211E.ui.association.ImportReplaceRuleDialog
import uni.UNIDF2211E.ui.association.ImportRssSourceDialog
import uni.UNIDF2211E.ui.widget.recycler.ItemTouchCallback
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.visible

/**
 * The rule subscriptions: a tap imports the list at the subscription's url into its kind (book
 * sources, RSS sources or replace rules); rows can be dragged into order and deleted from their menu.
 */
class RuleSubActivity : BaseActivity<ActivityRuleSubBinding>(), RuleSubAdapter.Callback {

    override val binding by lazy { ActivityRuleSubBinding.inflate(layoutInflater) }
    private val adapter by lazy { RuleSubAdapter(this, this) }

    override fun initData(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        ItemTouchHelper(ItemTouchCallback(adapter).apply { canDrag = true }).attachToRecyclerView(binding.recyclerView)
        lifecycleScope.launch {
            appDb.ruleSubDao.flowAll().collectLatest {
                binding.textView.text = "暂无订阅"
                if (it.isEmpty()) binding.textView.visible() else binding.textView.gone()
                adapter.setItems(it)
            }
        }
    }

    override fun saveAll(vararg ruleSub: RuleSub) {
        lifecycleScope.launch(Dispatchers.IO) { appDb.ruleSubDao.update(*ruleSub) }
    }

    override fun onDelete(ruleSub: RuleSub) {
        lifecycleScope.launch(Dispatchers.IO) { appDb.ruleSubDao.delete(ruleSub) }
    }

    override fun onOrderUnchanged() {}

    override fun onEdit(ruleSub: RuleSub) {
        when (ruleSub.type) {
            0 -> showDialogFragment(ImportBookSourceDialog(ruleSub.url, false))
            1 -> showDialogFragment(ImportRssSourceDialog(ruleSub.url, false))
            else -> showDialogFragment(ImportReplaceRuleDialog(ruleSub.url, false))
        }
    }

    private fun showDialogFragment(dialog: androidx.fragment.app.DialogFragment) =
        dialog.show(supportFragmentManager, dialog.javaClass.simpleName)

    override fun onMoreClick(ruleSub: RuleSub) {
        PopupMenu(this, binding.recyclerView).apply {
            inflate(com.example.flutter_utilapp.R.menu.rule_sub_more)
            setOnMenuItemClickListener(RuleSubMenuListener(adapter, ruleSub))
        }.show()
    }
}
