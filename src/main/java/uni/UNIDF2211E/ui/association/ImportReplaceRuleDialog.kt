/*
 * Specializes the import dialog for replace rules. A rule is named by its name, or by its pattern
 * when the name is empty, and only rules whose isValid holds are kept. The footer toggles every
 * row at once, and saving appends the selected rules after the highest existing order.
 */
package uni.UNIDF2211E.ui.association

import android.app.Application
import android.view.View
import androidx.fragment.app.viewModels
import app.listener.ActionClickListener
import app.listener.ActionClickListener2
import app.listener.ActivityEventObserver
import app.listener.ReadEventObserver
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.ReplaceRule

/** Imports replace and purify rules; the new ones go to the end of the order. */
class ImportReplaceRuleDialog : ImportDialog<ReplaceRule> {

    constructor() : super()

    constructor(source: String, finishOnDismiss: Boolean) : super(source, finishOnDismiss)

    override val viewModel by viewModels<ImportReplaceRuleViewModel>()

    override fun title() = "导入替换规则"
    override fun name(item: ReplaceRule) = item.name.ifEmpty { item.pattern }

    override fun initView(view: View) {
        binding.tvCancel.setOnClickListener(ActionClickListener(this, 0))
        binding.tvFooterLeft.setOnClickListener {
            // all is read once before the loop: when every row is selected they all become
            // unselected; otherwise they all become selected, so a partial selection turns into a
            // full one.
            val all = viewModel.isAllSelected()
            viewModel.selectedStates.indices.forEach { viewModel.selectedStates[it] = !all }
            // Every row is bound again because convert reads its checked state from
            // selectedStates.
            adapter.notifyDataSetChanged()
            updateSelection()
        }
        binding.tvOk.setOnClickListener(ActionClickListener2(this, 0))
        viewModel.errorLiveData.observe(this, ActivityEventObserver(this, 1))
        viewModel.successLiveData.observe(this, ReadEventObserver(this, 1))
        super.initView(view)
    }
}

class ImportReplaceRuleViewModel(application: Application) :
    ImportViewModel<ReplaceRule>(application, ReplaceRule::class.java) {

    /** The same list as allSources. */
    @JvmField
    val rules = allSources

    override fun isValid(item: ReplaceRule) = item.isValid()

    override fun save(items: List<ReplaceRule>) {
        // With maxOrder 10 and two rules, the rules get orders 11 and 12.
        var order = appDb.replaceRuleDao.maxOrder
        appDb.replaceRuleDao.insert(*items.map { it.copy(order = ++order) }.toTypedArray())
    }
}
