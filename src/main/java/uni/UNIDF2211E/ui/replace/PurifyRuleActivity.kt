/*
 * Runs the rule-management screen: a three-page ViewPager of rule lists and a top bar that
 * switches between normal and select mode. The activity does not touch the rule lists directly. It
 * posts LiveEventBus events ("EDIT_RULE", "EDIT_RULE_ALL", "DELETE_RULE_ALL") and updates its bar
 * from the result events it observes. isSelectMode drives updateTopBar, so each path that changes
 * it calls updateTopBar afterwards. Edits run through editLauncher, and an OK result rebuilds
 * every page.
 */
package uni.UNIDF2211E.ui.replace

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.example.flutter_utilapp.R
import com.jeremyliao.liveeventbus.LiveEventBus
import config.AppCache
import prefs.AppPrefs
import coroutine.TaskScope
import display.StatusBar
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.popup.DialogHolder
import uni.UNIDF2211E.base.VMFullBaseActivity
import uni.UNIDF2211E.data.bean.SeletionBean
import uni.UNIDF2211E.data.entities.ReplaceRule
import uni.UNIDF2211E.databinding.ActivityPurifyRuleBinding
import uni.UNIDF2211E.ui.replace.edit.ReplaceEditActivity
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.invisible
import uni.UNIDF2211E.utils.observeEvent
import uni.UNIDF2211E.utils.setPaddingTop
import uni.UNIDF2211E.utils.visible

/**
 * 净化规则管理：全部 / 替换 / 屏蔽 三个标签页，支持多选编辑
 */
class PurifyRuleActivity : VMFullBaseActivity<ActivityPurifyRuleBinding, ReplaceRuleViewModel>() {

    /**
     * SYNCHRONIZED lazy inflation, so the first access creates the binding and every later access
     * shares the same one.
     */
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityPurifyRuleBinding.inflate(layoutInflater)
    }

    private val editLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // getItemPosition returns POSITION_NONE, so this notifyDataSetChanged re-creates all
        // pages, and they reload after a rule is saved.
        if (it.resultCode == RESULT_OK) {
            binding.tabVpMain.adapter?.notifyDataSetChanged()
        }
    }

    private val selectedRules = HashSet<ReplaceRule>()

    // tab 页
    private val fragments = HashMap<Int, Fragment>()
    private var pageCount = 3
    @JvmField
    var currentTab = DEFAULT_TAB
    private val tabTypes = arrayOf(TAB_PURIFY, TAB_REPLACE, TAB_SITE)

    // 编辑 MODE
    @JvmField
    var isSelectMode = false

    /** The select mode as a dispatcher sets it before calling upEditMode(). */
    @JvmField
    var editMode = false
    private var dataLoaded = false

    private var coroutineJob: Job? = null

    // 新增规则弹窗
    private var rulePopup: DialogHolder? = null

    // ViewModel
    override val viewModel by viewModels<ReplaceRuleViewModel>()

    override fun bindData() {
        initViewPager()
        initTab()
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener { finish() }

        // 新增规则
        binding.llAdd.setOnClickListener { showRulePopup() }
        binding.llAddData.setOnClickListener { showRulePopup() }

        // 进入 / 退出编辑
        binding.tvFinish.setOnClickListener { switchSelectedState() }
        binding.tvCancel.setOnClickListener { cancelSelectMode() }

        // 全选
        binding.llAll.setOnClickListener { selectAll() }

        // 删除选中
        binding.tvDelete.setOnClickListener { deleteSelected() }
    }

    // ============ Tab ============
    private fun initTab() {
        binding.tabVpMain.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Keeps currentTab in step with swipes and taps; selectAll and deleteSelected send
            // this index.
            override fun onPageSelected(position: Int) { currentTab = position; updateTabStyle(position) }
        })
        // The tabs don't switch while rules are being selected.
        binding.llQuanbu.setOnClickListener(app.listener.ClickDispatcher(this, 22))
        binding.llTihuan.setOnClickListener(app.listener.ActionClickListener3(this, 21))
        binding.llPinbi.setOnClickListener(app.click.ClickDispatcher2(this, 20))
    }

    fun updateTabStyle(position: Int) {
        // Each branch bolds one label and shows one indicator. A position outside 0..2 matches no
        // branch and leaves the styles unchanged.
        when (position) {
            TAB_PURIFY -> {
                binding.tvQuanbu.paint.isFakeBoldText = true
                binding.tvTihuan.paint.isFakeBoldText = false
                binding.tvPinbi.paint.isFakeBoldText = false
                binding.vQuanbu.visible()
                binding.vTihuan.invisible()
                binding.vPinbi.invisible()
            }
            TAB_REPLACE -> {
                binding.tvQuanbu.paint.isFakeBoldText = false
                binding.tvTihuan.paint.isFakeBoldText = true
                binding.tvPinbi.paint.isFakeBoldText = false
                binding.vQuanbu.invisible()
                binding.vTihuan.visible()
                binding.vPinbi.invisible()
            }
            TAB_SITE -> {
                binding.tvQuanbu.paint.isFakeBoldText = false
                binding.tvTihuan.paint.isFakeBoldText = false
                binding.tvPinbi.paint.isFakeBoldText = true
                binding.vQuanbu.invisible()
                binding.vTihuan.invisible()
                binding.vPinbi.visible()
            }
        }
    }

    // ============ ViewPager ============
    private fun initViewPager() {
        binding.tabVpMain.setPaddingTop(StatusBar.getHeight(this))
        // With three pages and a limit of 3, every page stays attached.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT still resumes only the visible one.
        binding.tabVpMain.offscreenPageLimit = 3
        binding.tabVpMain.adapter =
            RulePagerAdapter(supportFragmentManager)
    }

    // ============ 编辑 MODE ============
    private fun selectAll() {
        // The payload is the index of the page the user is on, not a rule or a count.
        LiveEventBus.get<Int>("EDIT_RULE_ALL").post(currentTab)
    }

    private fun switchSelectedState() {
        // Toggling means the same button both enters and leaves select mode. The bar is updated
        // before the state is broadcast.
        isSelectMode = !isSelectMode
        updateTopBar()
        LiveEventBus.get<Boolean>("EDIT_RULE").post(isSelectMode)
    }

    private fun deleteSelected() {
        LiveEventBus.get<Int>("DELETE_RULE_ALL").post(currentTab)
    }

    private fun cancelSelectMode() {
        // Unlike switchSelectedState, this forces select mode off whatever its current value, then
        // broadcasts false.
        isSelectMode = false
        updateTopBar()
        LiveEventBus.get<Boolean>("EDIT_RULE").post(isSelectMode)
    }

    fun upEditMode() {
        // Copies editMode and redraws the bar but posts no "EDIT_RULE" event, so only the caller
        // that set editMode knows of the change.
        isSelectMode = editMode
        updateTopBar()
    }

    fun addRule() = showRulePopup()

    private fun updateTopBar() {
        // Select mode hides the title bar and shows the tool bar and delete button. Leaving it
        // also resets the select-all label, icon and the "已选择0" counter, so the next session
        // starts from zero.
        if (isSelectMode) {
            binding.llTop.gone()
            binding.rlTool.visible()
            binding.tvDelete.visible()
            binding.tabVpMain.setScrollble(true)
            binding.llRoot.setBackgroundColor(ContextCompat.getColor(this, R.color.color_adbdd0))
        } else {
            binding.llTop.visible()
            binding.rlTool.gone()
            binding.tvDelete.gone()
            binding.tvAll.text = "全选"
            binding.ivAll.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_weiquanxuan))
            binding.tvNum.text = "已选择0"
            binding.tabVpMain.setScrollble(false)
            binding.llRoot.setBackgroundColor(ContextCompat.getColor(this, R.color.background_color_white))
        }
    }

    // ============ 新增规则弹窗 ============
    private fun showRulePopup() {
        // A new popup is built on every call and replaces the stored reference. The dismiss
        // listener clears that reference again.
        rulePopup = DialogHolder(this, object : DialogHolder.Callback {
            override fun onAddSingleRule() {
                // Both entries open the editor with -1 in place of a rule id. isReplace decides
                // which kind of rule is added, and the result comes back through editLauncher.
                editLauncher.launch(ReplaceEditActivity.newIntent(this@PurifyRuleActivity, -1, isReplace = true))
            }
            override fun onAddMultiRule() {
                editLauncher.launch(ReplaceEditActivity.newIntent(this@PurifyRuleActivity, -1, isReplace = false))
            }
        }).apply {
            setOnDismissListener { rulePopup = null }
        }
        if (!rulePopup!!.isShowing) {
            rulePopup!!.showAtLocation(binding.llRoot, Gravity.CENTER, 0, 0)
            onPopupShown()
        }
    }

    // ============ ViewPager Adapter ============
    private inner class RulePagerAdapter(manager: FragmentManager) :
        FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        fun resolveTabType(dp: Int): Int {
            // The index reads tabTypes directly, so a position outside 0..2 would throw; getCount
            // keeps positions within that range.
            var tp = tabTypes[dp]
            if (tp == TAB_PURIFY) {
                // Only position 0 can change type. With tabMode 1 it resolves to TAB_LIVE_FOLLOW,
                // which getItem also maps to AllRuleFragment.
                tp = if (AppPrefs.tabMode() == 1) TAB_LIVE_FOLLOW else TAB_PURIFY
            }
            return tp
        }

        override fun getCount(): Int = pageCount

        /**
         * Example: with tabMode 1, position 0 resolves to 11 and still yields AllRuleFragment;
         * positions 1 and 2 give the replace and forbidden lists.
         */
        override fun getItem(position: Int): Fragment {
            val tp = resolveTabType(position)
            return when (tp) {
                TAB_PURIFY, TAB_LIVE_FOLLOW -> AllRuleFragment()
                TAB_REPLACE -> ReplaceRuleFragment()
                else -> FobiddenRuleFragment()
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fm = super.instantiateItem(container, position) as Fragment
            // The map is keyed by resolved type, not position, so page 0 is stored under 0 or 11
            // depending on tabMode. Each re-instantiation overwrites the previous entry.
            fragments[resolveTabType(position)] = fm
            return fm
        }

        /**
         * POSITION_NONE marks every existing page as stale, so any notifyDataSetChanged rebuilds
         * all three through getItem.
         */
        override fun getItemPosition(`object`: Any): Int = POSITION_NONE
    }

    // ============ LiveEventBus ============
    override fun observeEvents() {
        // 选中数量变化
        observeEvent<SeletionBean>("EDIT_RULE_ALL_RESULT") {
            // Results that arrive outside select mode are ignored. Example: allCount 5 and
            // selectCount 5 shows "全不选" and "已选择5", while 5 and 3 shows "全选" and "已选择3". With 0
            // and 0 the counts are equal, so the label reads "全不选".
            if (isSelectMode) {
                val isAll = it.allCount == it.selectCount
                val selectCount = it.selectCount
                if (isAll) {
                    binding.tvAll.text = "全不选"
                    binding.ivAll.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_yiquanxuan))
                    binding.tvNum.text = "已选择$selectCount"
                } else {
                    binding.tvAll.text = "全选"
                    binding.ivAll.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_weiquanxuan))
                    binding.tvNum.text = "已选择$selectCount"
                }
            }
        }

        // 删除完成后退出编辑
        observeEvent<SeletionBean>("DELETE_RULE_ALL_RESULT") {
            // Any delete result ends select mode; its payload is not read. The bar is reset, and
            // "EDIT_RULE" false is broadcast so the lists leave select mode too.
            isSelectMode = false
            updateTopBar()
            LiveEventBus.get<Boolean>("EDIT_RULE").post(isSelectMode)
        }

        // 打开规则编辑
        observeEvent<ReplaceRule>("OPEN_RULE") {
            // Marks this activity's own result as OK for whoever started it, then opens the editor
            // on the tapped rule's id.
            setResult(RESULT_OK)
            editLauncher.launch(ReplaceEditActivity.newIntent(this, it.id))
        }
    }

    override fun loadRules(bundle: Bundle?) {
        dataLoaded = false
        // Cancelling the previous job means only the latest load sets dataLoaded back to true.
        coroutineJob?.cancel()
        coroutineJob = launch {
            binding.tabVpMain.adapter?.notifyDataSetChanged()
            dataLoaded = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the cache is handed to TaskScope rather than run inline during destruction.
        TaskScope.execute { AppCache.clearCache() }
    }

    companion object {
        const val DEFAULT_TAB = 0
        const val DEFAULT_VALUE = 0
        /**
         * These constants equal the page positions in tabTypes. TAB_LIVE_FOLLOW, at 11, lies
         * outside 0..2, so as a key in fragments it cannot collide with them.
         */
        const val TAB_PURIFY = 0
        const val TAB_REPLACE = 1
        const val TAB_SITE = 2
        private const val TAB_LIVE_FOLLOW = 11
    }
}
