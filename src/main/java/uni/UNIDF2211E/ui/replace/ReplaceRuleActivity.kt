/*
 * Shows a list of replace rules and lets the user toggle, copy, delete, edit, reorder and
 * drag-select them; the "replace" intent extra decides whether text-replacement rules or
 * content-blocking rules are loaded. A coroutine collects the matching flow from
 * appDb.replaceRuleDao and pushes each emitted list into ReplaceRuleAdapter, switching between the
 * empty view and the data view. Adapter callbacks and "OPEN_RULE" events either forward changes to
 * ReplaceRuleViewModel or open ReplaceEditActivity. The result becomes RESULT_OK once a rule is
 * edited or the list changes after its first load, and closing the screen asks ContentProcessor to
 * reload its replace rules.
 */
package uni.UNIDF2211E.ui.replace

import android.app.Dialog
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import coroutine.Coroutine
import dialog.ConfirmDialog
import logging.AppLog
import processor.ContentProcessor

import uni.UNIDF2211E.base.VMFullBaseActivity
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.ReplaceRule
import uni.UNIDF2211E.databinding.ActivityReplaceRuleBinding
import uni.UNIDF2211E.ui.replace.edit.ReplaceEditActivity
import uni.UNIDF2211E.ui.widget.recycler.DragSelectTouchHelper
import uni.UNIDF2211E.ui.widget.recycler.ItemTouchCallback
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.observeEvent
import uni.UNIDF2211E.utils.visible

class ReplaceRuleActivity : VMFullBaseActivity<ActivityReplaceRuleBinding, ReplaceRuleViewModel>(),
    ReplaceRuleAdapter.CallBack {

    override val binding by lazy {
        ActivityReplaceRuleBinding.inflate(layoutInflater)
    }
    override val viewModel by viewModels<ReplaceRuleViewModel>()
    @JvmField
    var isReplaceMode = true
    /**
     * Job of the current list collector, kept so that a repeat call can cancel it.
     */
    private var observeJob: Job? = null
    /**
     * False until the first list has been shown, and every later emission then sets RESULT_OK, so
     * the initial load alone never reports a change.
     */
    private var resultPending = false
    private val recordKey = "replaceRuleRecordKey"

    /** The key of the import history (ImportRuleDialog via DismissRuleClickListener). */
    @JvmField
    val importRecordKey = recordKey
    val adapter by lazy { ReplaceRuleAdapter(this, this) }
    @JvmField
    val editLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Passes a successful edit on to this activity's own caller.
            if (it.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
            }
        }

    override fun selectAll() {
    }

    override fun onDeleteSelected() {
        viewModel.deleteSelected(adapter.selection)
    }

    override fun onToggleRule(item: ReplaceRule) {
        viewModel.toggle(item)
    }

    override fun onDeleteRule(item: ReplaceRule) {
        showConfirmDialog(
            "确认删除所选规则？",
            "确定",
            "取消",
            object : ConfirmDialog.DialogActionListener {
                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    viewModel.delete(item)
                }

                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }
            }
        )
    }

    override fun onRuleEdit(item: ReplaceRule) {
        // The result is marked OK before the editor opens, so the caller sees a change even if the
        // editor returns without RESULT_OK.
        setResult(RESULT_OK)
        editLauncher.launch(ReplaceEditActivity.IntentFactory.newIntent(this, item.id))
    }
    override fun onRuleCopy(item: ReplaceRule) {
        viewModel.copy(item)
    }


    override fun observeEvents() {
        // Follows the same path as onRuleEdit, for rules that arrive as events instead of through
        // the adapter.
        observeEvent<ReplaceRule>(*arrayOf("OPEN_RULE")) {
            setResult(RESULT_OK)
            editLauncher.launch(ReplaceEditActivity.IntentFactory.newIntent(this, it.id))
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy in a coroutine, so ContentProcessor reloads its replace rules
        // once this screen is gone.
        Coroutine.async {
            ContentProcessor.refreshReplaceRules()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Defaults to text-replacement mode when the extra is absent; the flag picks both the DAO
        // flow and the title.
        isReplaceMode = intent.getBooleanExtra("replace",true)
        observeReplaceRuleData()
    }

    /**
     * Called from both initData and initView; each call resets resultPending and cancels the
     * previous collector, so only the latest flow feeds the adapter.
     */
    private fun observeReplaceRuleData() {
        resultPending = false
        // 取消旧的 job，避免多个 Flow 同时发送数据
        observeJob?.cancel()
        observeJob = launch {
            app.util.FlowAndAdHelpers.flowAsIs(if (isReplaceMode) {
                appDb.replaceRuleDao.flowReplace()
            } else {
                appDb.replaceRuleDao.flowForbidden()
            }).catch {
                AppLog.put("替换规则管理界面更新数据出错", it)
            }.collect { list ->
                if(resultPending){
                    setResult(RESULT_OK)
                }
                if(list.isEmpty()){
                    binding.tvEmpty.visible()
                    binding.llData.gone()
                }else{
                    binding.tvEmpty.gone()
                    binding.llData.visible()
                }
                // 先清空，避免重复叠加
                adapter.setItems(null)
                adapter.setItemsWithDiff(list, adapter.diffItemCallback)
                resultPending = true
                // Suspends the collector for 100 ms after each list, which spaces out adapter
                // updates when the database emits in quick succession.
                delay(100)
            }
        }
    }


    override fun initView() {
        binding.tvTitle.text = if (isReplaceMode) "替换文字规则管理"
        else "屏蔽内容规则管理"



        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        val itemTouchCallback = ItemTouchCallback(adapter)
        // Enables drag reordering through ItemTouchHelper alongside the drag-select helper
        // attached below.
        itemTouchCallback.isCanDrag = true
        val dragSelectTouchHelper: DragSelectTouchHelper =
            DragSelectTouchHelper(adapter.dragSelectCallback)
        dragSelectTouchHelper.setSlideArea(16,50)
        dragSelectTouchHelper.attachToRecyclerView(binding.recyclerView)
        dragSelectTouchHelper.activeSlideSelect()
        val touchHelper = ItemTouchHelper(itemTouchCallback)
        touchHelper.attachToRecyclerView(binding.recyclerView)

        observeReplaceRuleData()

    }


    override fun bindClickListeners() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.llAdd.setOnClickListener(app.listener.ClickListener(this, 20))


        binding.tvDelete.setOnClickListener(app.listener.ActionClickListener3(this, 22))
        binding.tvGroup.setOnClickListener { GroupManageDialog().show(supportFragmentManager, "groupManage") }
        binding.tvPurify.setOnClickListener { startActivity(android.content.Intent(this, PurifyRuleActivity::class.java)) }

        binding.llAll.setOnClickListener(app.listener.ClickDispatcher(this, 23))
        binding.ivDaoru.setOnClickListener(app.click.ClickDispatcher2(this, 21))
    }

    /**
     * Forwards the rules passed by the adapter to the view model's update, spread back out as a
     * vararg.
     */
    override fun update(vararg rule: ReplaceRule) {

        viewModel.update(*rule)
    }

    companion object {
        @JvmField
        val companion = this

        @JvmField
        val launcher = Launcher
    }

    object Launcher
}
