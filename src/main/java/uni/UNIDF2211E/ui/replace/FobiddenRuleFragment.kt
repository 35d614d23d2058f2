/*
 * Lists replace rules from ruleFlow(), the forbidden ones unless a subclass overrides it, in a
 * RecyclerView with row dragging and drag selection. The list follows the database by collecting
 * that flow in one cancellable job. Bus events switch edit mode, toggle select-all, delete the
 * selection or restart the collection, and the select-all and delete results go back on the bus as
 * SeletionBean counts. Adapter callbacks go to ReplaceRuleViewModel, except opening a rule, which
 * is posted on OPEN_RULE.
 */
package uni.UNIDF2211E.ui.replace

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.FlowAndAdHelpers
import com.example.flutter_utilapp.R
import com.jeremyliao.liveeventbus.LiveEventBus
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.AppLog
import uni.UNIDF2211E.base.BaseFragment
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.bean.SeletionBean
import uni.UNIDF2211E.data.entities.ReplaceRule
import uni.UNIDF2211E.databinding.FragmentReplaceBinding
import uni.UNIDF2211E.ui.widget.recycler.DragSelectTouchHelper
import uni.UNIDF2211E.ui.widget.recycler.ItemTouchCallback
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.observeEvent
import uni.UNIDF2211E.utils.visible

open class FobiddenRuleFragment : BaseFragment(R.layout.fragment_replace),
    ReplaceRuleAdapter.CallBack {

    /** The pager position of this tab, which the select-all and delete events name. */
    protected open val tab = 2

    /** The rules this tab lists. */
    protected open fun ruleFlow() = appDb.replaceRuleDao.flowForbidden()

    private val binding by viewBinding(FragmentReplaceBinding::bind)
    private val viewModel by viewModels<ReplaceRuleViewModel>()
    private val adapter by lazy { ReplaceRuleAdapter(requireActivity(), this) }
    /**
     * False until the first emission after each (re)start has been shown, so only later emissions
     * mark the activity result.
     */
    private var dataChanged = false
    /**
     * Holds the running collection so that a refresh cancels it before starting another, and two
     * collectors never fill the adapter at once.
     */
    private var observeJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        binding.run {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            val itemTouchCallback = ItemTouchCallback(adapter)
            itemTouchCallback.isCanDrag = true
            // Drag selection goes through the adapter's dragSelectCallback, while
            // ItemTouchCallback with isCanDrag lets rows be moved by dragging.
            val dragSelectTouchHelper: DragSelectTouchHelper =
                DragSelectTouchHelper(adapter.dragSelectCallback).setSlideArea(16, 50)
            dragSelectTouchHelper.attachToRecyclerView(recyclerView)
            dragSelectTouchHelper.activeSlideSelect()
            ItemTouchHelper(itemTouchCallback).attachToRecyclerView(recyclerView)
        }
        // Collection starts only after the adapter is attached to the RecyclerView.
        observeReplaceRuleData()
    }

    override fun initData() {}

    override fun onViewReady(view: View) {}

    @SuppressLint("NotifyDataSetChanged")
    override fun observeLiveBus() {
        // Turning edit mode off unchecks every row so no selection carries into the next edit
        // session, and the full notify redraws all rows for the new mode.
        observeEvent<Boolean>("EDIT_RULE") {
            adapter.enableEdit = it
            if (!it) {
                adapter.uncheckAllItems()
            }
            adapter.notifyDataSetChanged()
        }

        observeEvent<Int>("EDIT_RULE_ALL") {
            // Only this tab's position triggers a change; other values are ignored.
            if (it == tab) {
                // Toggles the selection: with 5 of 5 rows checked, all are cleared and counts 5
                // and 0 are posted; with 2 of 5 checked, all are checked and 5 and 5 are posted.
                if (adapter.selection.size == adapter.itemCount) {
                    adapter.uncheckAllItems()
                } else {
                    adapter.checkAllItems()
                }
                val b = SeletionBean(adapter.itemCount, adapter.selection.size)
                val workEvent = LiveEventBus.get<SeletionBean>("EDIT_RULE_ALL_RESULT")
                workEvent.post(b)
            }
        }

        observeEvent<Int>("DELETE_RULE_ALL") {
            if (it == tab) {
                // Each selected rule is sent to the view model. The counts posted below are read
                // from the adapter right after these calls.
                adapter.selection.forEach {
                    viewModel.delete(it)
                }
                val b = SeletionBean(adapter.itemCount, adapter.selection.size)
                val workEvent = LiveEventBus.get<SeletionBean>("DELETE_RULE_ALL_RESULT")
                workEvent.post(b)
            }
        }

        observeEvent<Int>("RULE_REFRESH") {
            observeReplaceRuleData()
        }
    }

    /**
     * Resets dataChanged, cancels any earlier job and collects ruleFlow through
     * FlowAndAdHelpers.flowAsIs in the fragment's scope. An error is logged with AppLog and ends
     * that collection until the next refresh.
     */
    fun observeReplaceRuleData() {
        dataChanged = false
        observeJob?.cancel()
        observeJob = launch {
            FlowAndAdHelpers.flowAsIs(ruleFlow())
                .catch {
                    AppLog.put("\u66ff\u6362\u89c4\u5219\u7ba1\u7406\u754c\u9762\u66f4\u65b0\u6570\u636e\u51fa\u9519", it)
                }.collect {
                    // The first emission after a (re)start only fills the list, and each later one
                    // sets RESULT_OK on the activity.
                    if (dataChanged) {
                        requireActivity().setResult(Activity.RESULT_OK)
                    }
                    if (it.isEmpty()) {
                        binding.tvEmpty.visible()
                        binding.recyclerView.gone()
                    } else {
                        binding.tvEmpty.gone()
                        binding.recyclerView.visible()
                    }
                    adapter.setItems(null)
                    adapter.setItems(it, adapter.diffItemCallback)
                    dataChanged = true
                    // The next emission is not handled until 100 ms later, which spaces out list
                    // updates.
                    delay(100)
                }
        }
    }

    override fun openRule(rule: ReplaceRule) {
        val openReplaceRuleResult = LiveEventBus.get<ReplaceRule>("OPEN_RULE")
        openReplaceRuleResult.post(rule)
    }

    /**
     * Every adapter change is passed to ReplaceRuleViewModel, and the list then updates through
     * the collected flow.
     */
    override fun update(vararg rule: ReplaceRule){
        viewModel.update(*rule)
    }

    override fun updateRule(rule: ReplaceRule) {
        viewModel.updateRule(rule)
    }

    override fun deleteRule(rule: ReplaceRule) {
        viewModel.delete(rule)
    }

    override fun onDeleteAllRules() {
        viewModel.deleteAll()
    }

    override fun onRuleSwipe(rule: ReplaceRule) {
        viewModel.swipeRule(rule)
    }

    /**
     * Nothing is done when a drag selection ends.
     */
    override fun onSelectionEnd() {

    }


}
