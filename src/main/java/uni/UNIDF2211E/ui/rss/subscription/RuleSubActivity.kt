package uni.UNIDF2211E.ui.rss.subscription

import android.os.Bundle
import android.widget.PopupMenu
import analytics.AnalyticsUtils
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
import uni.UNIDF2211E.databinding.DialogRuleSubEditBinding
import uni.UNIDF2211E.ui.widget.recycler.ItemTouchCallback
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.visible

/**
 * The rule subscriptions (kind: book sources, RSS sources or replace rules; name; url): a row or its
 * edit icon opens the edit form; rows can be dragged into order and deleted from their menu.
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

    /** The edit form: kind, name and URL; OK stores the subscription. */
    override fun onEdit(ruleSub: RuleSub) {
        val edit = DialogRuleSubEditBinding.inflate(layoutInflater)
        edit.spType.setSelection(ruleSub.type)
        edit.editName.setText(ruleSub.name)
        edit.editRegex.setText(ruleSub.url)
        AnalyticsUtils.showAlert(this, "编辑订阅", null) { alert ->
            alert.customView { edit.root }
            alert.okButton {
                val sub = ruleSub.copy(
                    name = edit.editName.text.toString(),
                    url = edit.editRegex.text.toString(),
                    type = edit.spType.selectedItemPosition
                )
                lifecycleScope.launch(Dispatchers.IO) { appDb.ruleSubDao.insert(sub) }
            }
            alert.cancelButton()
        }
    }

    override fun onMoreClick(ruleSub: RuleSub) {
        PopupMenu(this, binding.recyclerView).apply {
            inflate(com.example.flutter_utilapp.R.menu.rule_sub_more)
            setOnMenuItemClickListener(RuleSubMenuListener(adapter, ruleSub))
        }.show()
    }
}
