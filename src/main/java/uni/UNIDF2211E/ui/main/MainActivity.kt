/*
 * Hosts the main screen: a three-page ViewPager built by MainPagerAdapter. Page changes run
 * through PageChangeListener into updateTabSelection, which restyles the bottom bar, and pages 0
 * and 1 also post a SHOW_INSERT event. Start-up runs in this order: onCreate counts launches and
 * may open other screens, initView wires the pager and click dispatchers, and bindData watches the
 * book-source table. bindData imports the bundled default sources when the table is empty, when
 * reading it fails, or when a per-version preference flag is still set; onPostCreate then records
 * the version code and schedules delayed tasks. Bus events handled in observeEvents update the
 * edit bar, selection state and pages, while fragmentsByType, filled as pages are instantiated,
 * lets handlers reach a live fragment by type.
 */
package uni.UNIDF2211E.ui.main

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.StrictMode
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.callback.MainThreadTask
import app.callback.ShelfRefreshTask
import app.callback.StartPageTask
import app.click.ClickDispatcher as ClickCommand
import app.click.ClickDispatcher2 as ClickHandler
import com.example.flutter_utilapp.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.bugly.beta.Beta
import com.umeng.analytics.MobclickAgent
import core.AppConst
import logging.AppLog
import dialog.ConfirmDialog.DialogActionListener
import handler.PauseHandler
import prefs.AppPrefs
import help.ExitHelper
import app.core.PrefsVersionChecker
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.listener.ActionClickListener
import app.listener.ClickDispatcher
import app.listener.ActionClickListener3 as ClickRouter
import app.listener.ActionClickListener2 as ViewActionListener
import app.ui.ActionRunnable
import theme.ThemeUtils
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.VMBaseActivity
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.databinding.ActivityMainBinding
import uni.UNIDF2211E.service.BaseReadAloudService
import uni.UNIDF2211E.ui.config.DrainageActivity
import uni.UNIDF2211E.ui.config.SmsActivity
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BooksFragment
import uni.UNIDF2211E.ui.main.jingxuan.JingXuanFragment
import uni.UNIDF2211E.ui.main.my.MyFragment
import uni.UNIDF2211E.utils.observeEvent
import uni.UNIDF2211E.utils.setEdgeEffectColor
import uni.UNIDF2211E.utils.visible
import app.util.AppPreferences
import app.util.PrefsUtils
import app.util.SignatureVerifier
import java.io.File

/**
 * 主界面
 */
class MainActivity : VMBaseActivity<ActivityMainBinding, MainViewModel>(true) {


    /**
     * Time in milliseconds when the exit toast was last shown; a second back press within 2000 ms
     * of it leaves the screen.
     */
    private var lastBackPressTime: Long = 0
    @JvmField
    var selectedCount: Int = 0
    /** The selected books' count once more: "stop caching" needs at least one. */
    @JvmField
    var booksType: Int = 0
    /**
     * While true, page changes post no SHOW_INSERT event.
     */
    var isImporting = false
    var isShowingAd = false
    var isInsertAdShowing = false
    /**
     * Total from the last SELECT_SIZE event; starting at -1 keeps it unequal to selectedCount's
     * starting 0 before the first event arrives.
     */
    @JvmField
    var totalCount = -1
    override val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<MainViewModel>()
    /**
     * Keyed by the tab type from getTabType, not by pager position, and filled in instantiateItem;
     * SET_NIGHT looks up key 2.
     */
    private val fragmentsByType = HashMap<Int, Fragment>()
    /**
     * Returned by getCount; tabTypes must have at least this many entries or getTabType throws an
     * index error.
     */
    private var tabCount: Int = 3
    /**
     * Base type for each pager position, read by getTabType.
     */
    private val tabTypes = arrayOf(0, 1, 2)
    /**
     * Set from the launching intent's "page" extra, -1 when the extra is absent.
     */
    private var pageIndex = -1
    /**
     * Saved in onDestroy as the "download_url" string set in the "device" preferences.
     */
    var downloadingBooks = hashSetOf<String>()
    /**
     * Asset name, looked up under the defaultData folder.
     */
    private val bookSourcesFileName = "bookSources.json"
    /**
     * Cancelled before each new collection in bindData, so only one collector of the book-source
     * flow runs at a time.
     */
    private var bindJob: Job? = null
    /**
     * The key includes the app's version code, so each new version starts with no stored value;
     * that reads as true and forces one re-import of the default sources.
     */
    private val reImportKey = "reImportBookSource${App.instance().versionCode}"
    private var isLoading = false

    /** The tab dispatchers' names for updateTabSelection. */
    fun selectPage(position: Int) = updateTabSelection(position)
    fun switchTab(position: Int) = updateTabSelection(position)
    fun selectTab(position: Int) = updateTabSelection(position)

    //更新标签颜色
    private fun updateTabSelection(position: Int) {
        // Each branch gives the chosen tab the text_title colour, bold text and its selected icon,
        // gives the other two color_a5a5a5, regular weight and normal icons, and then logs an
        // analytics event; positions outside 0..2 change nothing.
        when (position) {
            0 -> {
                binding.mainContentView.tvBookshelfMain.setTextColor(resources.getColor(R.color.color_a5a5a5))
                binding.mainContentView.tvJingxuan.setTextColor(resources.getColor(R.color.text_title))
                binding.mainContentView.tvBookSetting.setTextColor(resources.getColor(R.color.color_a5a5a5))
                //文字加粗
                binding.mainContentView.tvBookshelfMain.paint.isFakeBoldText = false
                binding.mainContentView.tvJingxuan.paint.isFakeBoldText = true
                binding.mainContentView.tvBookSetting.paint.isFakeBoldText = false
                binding.mainContentView.ivBookshelf.setImageDrawable(resources.getDrawable(R.drawable.ic_book_mark_normal))
                binding.mainContentView.ivJingxuan.setImageDrawable(resources.getDrawable(R.drawable.ic_jingxuan_select))
                binding.mainContentView.ivBookSetting.setImageDrawable(resources.getDrawable(R.drawable.ic_book_setting_normal))
                MobclickAgent.onEvent(App.instance(), "BOOK_JINGXUAN")
            }

            1 -> {
                binding.mainContentView.tvBookshelfMain.setTextColor(resources.getColor(R.color.text_title))
                binding.mainContentView.tvJingxuan.setTextColor(resources.getColor(R.color.color_a5a5a5))
                binding.mainContentView.tvBookSetting.setTextColor(resources.getColor(R.color.color_a5a5a5))
                //文字加粗
                binding.mainContentView.tvBookshelfMain.paint.isFakeBoldText = true
                binding.mainContentView.tvJingxuan.paint.isFakeBoldText = false
                binding.mainContentView.tvBookSetting.paint.isFakeBoldText = false
                binding.mainContentView.ivBookshelf.setImageDrawable(resources.getDrawable(R.drawable.ic_book_mark))
                binding.mainContentView.ivJingxuan.setImageDrawable(resources.getDrawable(R.drawable.ic_jingxuan_normal))
                binding.mainContentView.ivBookSetting.setImageDrawable(resources.getDrawable(R.drawable.ic_book_setting_normal))
                MobclickAgent.onEvent(App.instance(), "MINE_CLICK")
            }

            2 -> {//我的
                binding.mainContentView.tvBookshelfMain.setTextColor(resources.getColor(R.color.color_a5a5a5))
                binding.mainContentView.tvJingxuan.setTextColor(resources.getColor(R.color.color_a5a5a5))
                binding.mainContentView.tvBookSetting.setTextColor(resources.getColor(R.color.text_title))
                //文字加粗
                binding.mainContentView.tvBookshelfMain.paint.isFakeBoldText = false
                binding.mainContentView.tvJingxuan.paint.isFakeBoldText = false
                binding.mainContentView.tvBookSetting.paint.isFakeBoldText = true
                binding.mainContentView.ivBookshelf.setImageDrawable(resources.getDrawable(R.drawable.ic_book_mark_normal))
                binding.mainContentView.ivJingxuan.setImageDrawable(resources.getDrawable(R.drawable.ic_jingxuan_normal))
                binding.mainContentView.ivBookSetting.setImageDrawable(resources.getDrawable(R.drawable.ic_book_setting))
                MobclickAgent.onEvent(App.instance(), "MINE_CLICK")
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Compares the stored version code with AppConst.portInfo().axisCode. For example, a
        // stored 0 on a first install against 5 stores 5, clears firstOpen and calls
        // viewModel.upVersion(); later launches with the same code skip this block.
        val sp = PrefsVersionChecker.getLocalPrefs()
        val appVersionCode: Long = sp.getLong("appVersionCode", 0)
        val latestVersionPrefs = AppConst.portInfo()
        val latestVersionCode: Long = latestVersionPrefs.axisCode
        if (appVersionCode != latestVersionCode) {
            sp.edit{putLong("appVersionCode", latestVersionCode)}
            if(sp.getBoolean("firstOpen",true)) {
                sp.edit {
                    putBoolean("firstOpen", false)
                }
            }
            viewModel.upVersion()
        }
        if (AppPrefs.isAutoRefresh()) {
            // Posted on the pager's message queue one second after creation, and only when
            // auto-refresh is enabled.
            binding.mainContentView.tabVpMain.postDelayed(ShelfRefreshTask(this, 1), 1000)
        }

        // Posted three seconds after creation, whatever the settings.
        binding.mainContentView.tabVpMain.postDelayed(MainThreadTask(this, 7), 3000)
    }

    override fun observeEvents() {
        observeEvent<String>("RECREATE") {
            recreate()
        }
        // The refresh runs only when tab type 2 holds a MyFragment whose view exists, so a
        // fragment that is cached but has no view is skipped.
        observeEvent<Boolean>("SET_NIGHT") {
            (fragmentsByType[2] as? MyFragment)?.takeIf { it.view != null }?.refreshView()
        }
        observeEvent<Boolean>("CHECK_UPDATE") {
            checkUpdate(it)
        }
        // The pair is (selected, total). The select-all icon shows as checked only when the two
        // are equal: (3,3) checks it and (2,3) clears it.
        observeEvent<Pair<Int, Int>>("SELECT_SIZE") {
            selectedCount = it.first
            booksType = it.first
            totalCount = it.second
            if (selectedCount == totalCount) {
                binding.mainContentView.tvAll.text = "全选"
                binding.mainContentView.ivAll.setImageResource(R.drawable.ic_check_r)
            } else {
                binding.mainContentView.tvAll.text = "全选"
                binding.mainContentView.ivAll.setImageResource(R.drawable.ic_uncheck_r)
            }
        }
        // Because getItemPosition returns POSITION_NONE, notifyDataSetChanged rebuilds every page;
        // with true the pager then jumps without animation to the last page, index tabCount - 1 =
        // 2.
        observeEvent<Boolean>("notifyMain") {
            binding.run {
                val index = tabCount -1
                mainContentView.tabVpMain.adapter?.notifyDataSetChanged()
                if (it) mainContentView.tabVpMain.setCurrentItem(index, false)
            }
        }
        observeEvent<Int>("SET_MAIN_CUR") {
            binding.mainContentView.tabVpMain.setCurrentItem(it, false)
        }
        observeEvent<String>("threadCount") {
            //重新设置线程数
            viewModel.initThreadCount()
        }
        // Only the first flag is read: true swaps the bottom navigation for the batch-edit bar,
        // and false restores it.
        observeEvent<Pair<Boolean, Boolean>>("main_show") {
            if (it.first) {
                binding.mainContentView.llEditMain.visibility = View.VISIBLE
                binding.mainContentView.llBottom.visibility = View.GONE
            } else {
                binding.mainContentView.llEditMain.visibility = View.GONE
                binding.mainContentView.llBottom.visibility = View.VISIBLE
            }
        }
    }

    override fun initView() {
        // Bugly upgrade check, run each time the view is initialised.
        Beta.checkUpgrade()
        binding.run {
            //导航栏
            mainContentView.tabVpMain.setScrollble(true)
            mainContentView.tabVpMain.setEdgeEffectColor(
                ThemeUtils.primaryColor(this@MainActivity)
            )
            //预加载页面
            mainContentView.tabVpMain.offscreenPageLimit = 4
            //适配器
            mainContentView.tabVpMain.adapter = MainPagerAdapter(supportFragmentManager)
            //监听
            mainContentView.tabVpMain.addOnPageChangeListener(PageChangeListener())
            //底部导航
            mainContentView.llJingxuan.setOnClickListener(ClickDispatcher(this@MainActivity, 19))
            mainContentView.llBookshelf.setOnClickListener(ClickRouter(this@MainActivity, 19))
            mainContentView.llBookSetting.setOnClickListener(ClickHandler(this@MainActivity, 17))
        }
        // Posted so StartPageTask runs after the current layout pass, when the pager already has
        // its adapter.
        binding.mainContentView.tabVpMain.post(StartPageTask(this, 2))
        binding.mainContentView.llDownloadAllMain.setOnClickListener(ClickCommand(this, 15)
        )
        binding.mainContentView.llStopDownloadAllMain.setOnClickListener(
            ActionClickListener(this, 16)
        )
        binding.mainContentView.llAll.setOnClickListener(ViewActionListener(this, 14))
    }

    override fun initData() {}

    override fun initBundleData(intent: Bundle) {

    }

    override fun isMainActivity(): Boolean {
        return true
    }

    override fun bindData() {
        pageIndex = intent.getIntExtra("page", -1)
        // The value is read and discarded, then removed, so any later read of this intent gets the
        // default false.
        intent.getBooleanExtra("first_enter", false)
        intent.removeExtra("first_enter")
        bindJob?.cancel()
        // flowAll emits the whole table again after every change, so this collect block re-runs
        // after imports and after its own deletes.
        bindJob = launch {
            appDb.bookSourceDao.flowAll()
                .catch {
                    AppLog.put("暂无书源", it)
                    //导入默认书源
                    importDefaultBookSources(this@MainActivity)
                }.collect {
                    // An empty table always triggers an import, whatever the state of the version
                    // flag.
                    if (it.isEmpty()) {
                        //导入默认书源
                        importDefaultBookSources(this@MainActivity)
                    } else {
                        //判断版本号是否需要导入
                        if (PrefsUtils.getPrefBoolean(this@MainActivity, reImportKey, true)) {
                            //导入默认书源
                            importDefaultBookSources(this@MainActivity)
                            PrefsUtils.putPrefBoolean(this@MainActivity, reImportKey, false)
                        } else {
                            //如果存在就删除耽美和🔞分组的书源
                            it.forEach {
                                // Removes every source whose group text contains either marker;
                                // the resulting table change re-emits, and the next pass finds
                                // nothing left to delete.
                                if (it.bookSourceGroup != null && (it.bookSourceGroup!!.contains("🔥 耽美") || it.bookSourceGroup!!.contains(
                                        "🔞"
                                    ))
                                ) {
                                    appDb.bookSourceDao.delete(it)
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * 导入默认书源
     */
    private fun importDefaultBookSources(activity: MainActivity) {
        //导入默认书源
        val json = App.instance().assets.open("defaultData${File.separator}${bookSourcesFileName}")
            .readBytes()
            .toString(kotlin.text.Charsets.UTF_8)
        // Reads the asset defaultData/bookSources.json as UTF-8, and an empty file does nothing.
        // Otherwise it shows llImport, posts ActionRunnable after 5 s, and passes the JSON to the
        // view model, whose callback hides llImport again.
        if (json.isNotEmpty()) {
            binding.llImport.visible()
            binding.root.postDelayed(
                ActionRunnable(
                    activity,
                    1
                ), 5000
            )
            viewModel.importDefaultBookSources(json) {
                binding.llImport.visibility = View.GONE
            }
            // The flag is cleared as soon as the import starts rather than in its callback, so
            // this version will not re-import through the flag branch of bindData.
            PrefsUtils.putPrefBoolean(this@MainActivity, reImportKey, false)
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Only a tracked back-key release that was not cancelled is handled here, and it is
        // consumed (true) on both branches; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.isTracking && !event.isCanceled) {
            // In batch-edit mode, back asks for confirmation instead of leaving; confirming posts
            // CANCEL_MANAGE so listeners can leave edit mode.
            if (binding.mainContentView.llEditMain.visibility == View.VISIBLE) {
                showConfirmDialog("是否退出批量管理？",
                    "确定",
                    "取消",
                    object : DialogActionListener {
                        override fun onCancel(dialog: Dialog) {
                            dialog.dismiss()
                        }

                        override fun onConfirm(dialog: Dialog) {
                            LiveEventBus.get<Boolean>("CANCEL_MANAGE").post(true)
                            dialog.dismiss()
                        }
                    }
                )
            } else {
                //退出
                val currentTime = System.currentTimeMillis()
                // Presses at t=0 and t=1500 leave the screen on the second press, while presses at
                // t=0 and t=2500 show the toast twice, because each toast resets
                // lastBackPressTime.
                if (currentTime - lastBackPressTime > 2000) {
                    val dialogView: View =
                        LayoutInflater.from(this).inflate(R.layout.view_toast, null)
                    val tvToast = dialogView.findViewById<TextView>(R.id.tvToast)

                    val toast = Toast(this)
                    tvToast.text = getString(R.string.double_click_exit)
                    toast.setGravity(Gravity.BOTTOM, 0, 200)
                    toast.duration = Toast.LENGTH_SHORT
                    toast.view = dialogView
                    toast.show()
                    lastBackPressTime = currentTime
                } else {
                    // While read-aloud runs the activity finishes; otherwise the task only moves
                    // to the back, which keeps this activity alive.
                    if (BaseReadAloudService.isRun) {
                        finish()
                    } else {
                        moveTaskToBack(true)
                    }
                }

            }
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //键盘弹出时平移界面
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onCreate(savedInstanceState)
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
        // The launch count is read, incremented and written back under open_times in the "app"
        // preferences.
        var times = AppPreferences.getOpenTimes(this)
        times++
        getSharedPreferences("app", MODE_PRIVATE).edit().putInt("open_times", times).apply()
        val isDrainageOpen =
            getSharedPreferences("app", MODE_PRIVATE).getBoolean("drainage_open", false)
        // Runs only when drainage_open is set and the launch count is a multiple of
        // drainage_open_times, whose default of 1 matches every launch; for example, a count of 6
        // with 3 qualifies and 7 does not.
        if (isDrainageOpen && AppPreferences.getOpenTimes(this) % getSharedPreferences(
                "app",
                MODE_PRIVATE
            ).getLong("drainage_open_times", 1) == 0L
        ) {
            var packageInfo: PackageInfo? = null
            try {
                // GET_CONFIGURATIONS is passed only to obtain the installed package's versionCode,
                // which serves as the default below.
                packageInfo = App.instance().packageManager.getPackageInfo(
                    App.instance().packageName, PackageManager.GET_CONFIGURATIONS
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val drainageVersion = App.instance().versionCode
            val preferences = getSharedPreferences("app", MODE_PRIVATE)
            // DrainageActivity opens when the app's version code is below the stored
            // drainage_version; with no stored value, the comparison is against the installed
            // package's own code.
            if (drainageVersion < preferences.getLong(
                    "drainage_version", packageInfo!!.versionCode.toLong()
                )
            ) {
                startActivity(Intent(this, DrainageActivity::class.java))
            }
        }
        val isSmsOpen = AppPreferences.isSmsOpen(this)
        if (isSmsOpen) {
            //检查签名是否正确
            val sign = AppPreferences.getSign(this)
            // When SMS checking is on and the stored signature does not match, SmsActivity starts
            // on top, and this screen stays underneath.
            if (!SignatureVerifier(this, sign).isSignatureMatched()) {
                //签名错误,跳转到短信验证页面
                startActivity(Intent(this, SmsActivity::class.java))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and before the download set is written to preferences.
        ExitHelper.delMainVMs()
        //保存下载链接
        App.instance().getSharedPreferences("device", MODE_PRIVATE).edit()
            .putStringSet("download_url", downloadingBooks).apply()
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, after the base class handling.
        PauseHandler.onPause(this)
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page's fragment reach the
     * resumed state; the others stop at started.
     */
    inner class MainPagerAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(
            fragmentManager,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
        /**
         * Maps a position to a type through tabTypes. Base type 0 becomes 11 when
         * getMainShowStyle() returns 1, so the fragmentsByType key for that slot depends on the
         * style setting.
         */
        private fun getTabType(position: Int): Int {
            val tabType = tabTypes[position]
            if (tabType == 0) {
                return if (AppPrefs.getMainShowStyle() == 1) {
                    11
                } else {
                    0
                }
            }
            return tabType
        }

        override fun getCount() = tabCount

        /**
         * Types 0 and 1 receive arguments with position 0 and groupId -1; every other type yields
         * a MyFragment.
         */
        override fun getItem(position: Int): Fragment {
            val type = getTabType(position)
            return when (type) {
                0 ->
                    JingXuanFragment().apply {
                        arguments = Bundle().apply {
                            putInt("position", 0)
                            putLong("groupId", -1)
                        }
                    }

                1 ->
                    BooksFragment().apply {
                        arguments = Bundle().apply {
                            putInt("position", 0)
                            putLong("groupId", -1)
                        }
                    }

                2 -> MyFragment()
                else -> MyFragment()
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // super may return a fragment that the manager restored rather than one from getItem,
            // and the cache stores whichever instance is returned.
            val fragment = super.instantiateItem(container, position) as Fragment
            val type = getTabType(position)
            fragmentsByType[type] = fragment
            return fragment
        }

        /**
         * Returning POSITION_NONE makes every notifyDataSetChanged destroy and rebuild all pages,
         * and each rebuild refreshes fragmentsByType.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }

    inner class PageChangeListener : ViewPager.SimpleOnPageChangeListener() {
        /**
         * Position 2 only restyles the tabs; positions 0 and 1 also post their index as
         * SHOW_INSERT unless an import is running.
         */
        override fun onPageSelected(position: Int) {
            updateTabSelection(position)
            when (position) {
                0 -> {
                    if (!isImporting) {
                        LiveEventBus.get<Int>("SHOW_INSERT").post(position)
                    }
                }

                1 -> {
                    if (!isImporting) {
                        LiveEventBus.get<Int>("SHOW_INSERT").post(position)
                    }
                }
            }
        }
    }

    companion object {
        /** Read by the tab dispatchers only to load this class. */
        const val DEFAULT_PAGE = 0
        const val DEFAULT_VALUE = 0
    }
}
