/*
 * Shows the stored book sources in a list with two tabs, a search box and a group filter, and lets
 * the user import, export, check, enable or delete them. initView reads the starting tab from the
 * intent, builds the adapter and calls switchTab, which restyles the tab headers and calls
 * upBookSource. upBookSource picks a database flow by tab, search text and group, sorts each
 * emission and pushes it into the adapter. File and QR results go to the view model, and a file
 * import reloads the list when it finishes. Source checks report through the "checkSource" and
 * "checkSourceDone" events, which drive an indefinite snackbar and the collected invalidSources
 * messages.
 */
package uni.UNIDF2211E.ui.book.source.manage

import analytics.AnalyticsUtils
import model.CheckSourceState
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.groupmanage.BookSourceAdapterListener
import listener.CheckAllListener
import app.groupmanage.SearchEditorActionListener
import app.groupmanage.SearchTextWatcher
import logging.AppLog
import app.util.SnackUtils
import app.util.StringCompare
import com.example.flutter_utilapp.R
import com.google.android.material.snackbar.Snackbar
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.Arrays
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.VMFullBaseActivity
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.databinding.ActivityBookSourceNewBinding
import uni.UNIDF2211E.ui.adapter.BookNewSourceAdapter
import uni.UNIDF2211E.ui.document.HandleFileContract
import uni.UNIDF2211E.ui.qrcode.QrCodeResult
import uni.UNIDF2211E.ui.config.CheckSourceConfig
import uni.UNIDF2211E.utils.observeEvent
import app.callback.MultiCallback
import app.click.ClickDispatcher
import app.click.ClickDispatcher2
import app.click.ClickHandler
import app.listener.ActionClickListener3
import app.media.ResultDispatcher
import androidx.activity.result.ActivityResultCallback
import app.ui.click.ActionClickListener
import app.util.GsonHolder
import app.util.showDialogFragment

open class BookSourceActivity : VMFullBaseActivity<ActivityBookSourceNewBinding, BookSourceViewModel>() {
    // 定义默认Tab
    companion object{
        /**
         * Tab 0 is the first header; upBookSource treats every non-zero tab as the second header's
         * query.
         */
        const val DEFAULT_TAB = 0
    }

    /**
     * After a file import completes, this jumps to tab 1 and reloads with the current search text.
     * switchTab already starts a reload, and the second call cancels it through searchJob, so only
     * the last query fills the list.
     */
    val handleImportLauncher = registerForActivityResult(HandleFileContract()){
        it.uri?.let { uri ->
            viewModel.importSource(uri) {
                switchTab(1)
                upBookSource(binding.etSearch.text.toString(), null)
            }
        }
    }
    private var snackbar: Snackbar? = null
    @JvmField
    var adapter: BookNewSourceAdapter? = null
    /** The same adapter, as some dispatchers read it. */
    @JvmField
    var sourceAdapter: BookNewSourceAdapter? = null
    /**
     * Holds the latest sorted emission; it starts empty so the adapter can be built before the
     * first query returns.
     */
    private var sourceList: List<BookSource> = mutableListOf()
    /**
     * Collects every "checkSource" progress message of the current check and is cleared when
     * "checkSourceDone" arrives.
     */
    private val invalidSources = ArrayList<String>()
    /**
     * The running list query; each upBookSource call cancels it first, so an older flow cannot
     * overwrite a newer result.
     */
    private var searchJob: Job? = null
    /**
     * sortMode and sortAscending choose the ordering applied in upBookSource; with these defaults,
     * sources come out by weight, lowest first.
     */
    private var sortMode = SourceSortKey.Weight
    private var sortAscending = true
    /**
     * Set by switchTab, and read by upBookSource and the QR result to choose what the tab does.
     */
    private var currentTab = DEFAULT_TAB

    /**
     * A scanned text is imported as a source URL while tab 0 or 1 is shown; a null result is
     * ignored, and for other tab values nothing happens.
     */
    private val qrCodeResult = registerForActivityResult(QrCodeResult()) {
        it?.let {
            when (currentTab) {
                DEFAULT_TAB -> viewModel.importSourceUrl(it)
                1 -> viewModel.importSourceUrl(it)
            }
        }
    }

    /** 本地导入: the file's sources are listed to pick from before they are stored. */
    @Suppress("UNCHECKED_CAST")
    private val importDoc = registerForActivityResult(HandleFileContract(), MultiCallback(this, 7) as ActivityResultCallback<HandleFileContract.Result>)

    @Suppress("UNCHECKED_CAST")
    private val exportResult = registerForActivityResult(HandleFileContract(), ResultDispatcher(this, 4) as ActivityResultCallback<HandleFileContract.Result>)

    /**
     * Lazy, so the layout is inflated on the first use of binding.
     */
    override val binding by lazy { ActivityBookSourceNewBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<BookSourceViewModel>()

    /**
     * 切换Tab
     */
    private fun switchTab(tab: Int) {
        // Only 0 and 1 restyle the headers and log an analytics event; any other value still
        // becomes currentTab and triggers a reload.
        when (tab) {
            0 -> {
                binding.tvSoftLocal.textSize = 18f
                binding.tvSoftLocal.setTextColor(ContextCompat.getColor(this,R.color.color_333333))
                binding.tvHandImport.setTextColor(ContextCompat.getColor(this,R.color.color_999999))
                binding.tvHandImport.textSize = 16f
                binding.ivSoftLocalIndictor.visibility = View.VISIBLE
                binding.ivHandleImportIndictor.visibility = View.GONE
                MobclickAgent.onEvent(App.instance!!,"SOURCE_INNER")
                AnalyticsUtils.logEvent(App.instance!!,"SOURCE_INNER",Arrays.asList("SOURCE_INNER"))
            }
            1 -> {
                binding.tvSoftLocal.textSize = 16f
                binding.tvSoftLocal.setTextColor(ContextCompat.getColor(this,R.color.color_999999))
                binding.tvHandImport.setTextColor(ContextCompat.getColor(this,R.color.color_333333))
                binding.tvHandImport.textSize = 18f
                binding.ivSoftLocalIndictor.visibility = View.GONE
                binding.ivHandleImportIndictor.visibility = View.VISIBLE
                MobclickAgent.onEvent(App.instance!!,"SOURCE_OUT")
                AnalyticsUtils.logEvent(App.instance!!,"SOURCE_OUT",Arrays.asList("SOURCE_OUT"))
            }
        }
        // currentTab must be set before upBookSource runs, because that method reads it to choose
        // the tab's query.
        currentTab = tab
        upBookSource(binding.etSearch.text.toString(), null)
    }


    override fun initClickListeners() {
        binding.ivBack.setOnClickListener{
            onBackPressed()
        }
        binding.cbAll.setOnCheckedChangeListener(CheckAllListener(this))
        binding.tvEnable.setOnClickListener{
            // Opens the file picker for .txt, .json or extensionless files; the result goes to
            // handleImportLauncher above.
            handleImportLauncher.launch {
                mode = HandleFileContract.FILE
                title = "书源导入"
                allowExtensions = arrayOf("txt", "json", "")
            }
        }
        binding.tvDisable.setOnClickListener{
            importDoc.launch {
                mode = HandleFileContract.FILE
                title = "书源导入"
                allowExtensions = arrayOf("txt", "json", "")
            }
        }
        binding.tvImportNet.setOnClickListener(ClickHandler(this, 9))
        binding.tvQrcode.setOnClickListener { qrCodeResult.launch(null) }
        binding.tvEnableSelection.setOnClickListener(ActionClickListener3(this, 11))
        binding.tvDisableAll.setOnClickListener(ClickDispatcher2(this, 11))
        binding.tvDeleteSelection.setOnClickListener(ClickDispatcher(this, 10))
        binding.tvExport.setOnClickListener {
            exportResult.launch {
                title = "导出书源"
                // Writes the adapter's selected sources as one JSON array into a file named
                // bookSource.json; adapter is set in initView, which this click relies on.
                fileData = "bookSource.json" to GsonHolder.getGson().toJson(adapter!!.selectedItems())
            }
        }
        binding.tvGroup.setOnClickListener { showDialogFragment(GroupManageDialog()) }
        binding.tvCheck.setOnClickListener { viewModel.checkAllSources() }
        binding.tvCheckConfig.setOnClickListener { showDialogFragment(CheckSourceConfig()) }
        // Returns RESULT_OK to the caller and closes through super.finish(), which skips the
        // override below, so the page closes even when the search box has text.
        binding.ivDaoru.setOnClickListener {
            setResult(RESULT_OK, Intent())
            super.finish()
        }
        binding.ivDelete.setOnClickListener{
            // setText fires the SearchTextWatcher registered in initView.
            binding.etSearch.setText("")
        }

        binding.tvSoftLocal.setOnClickListener{
            switchTab(DEFAULT_TAB)
        }
        binding.tvHandImport.setOnClickListener{
            switchTab(1)
        }
    }

    override fun initView() {
        // The caller may pass the starting tab as the "pos" extra; without it, tab 0 is shown.
        currentTab = intent.getIntExtra("pos", DEFAULT_TAB)
        binding.etSearch.addTextChangedListener(SearchTextWatcher(this))
        binding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        // 初始化RecyclerView
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = linearLayoutManager
        adapter = BookNewSourceAdapter(this, sourceList).apply {
            setOnClick(BookSourceAdapterListener(this@BookSourceActivity))
        }
        sourceAdapter = adapter
        binding.recyclerView.setAdapter(adapter)
        // switchTab styles the headers and starts a load with the current search text. The call
        // after it replaces that load with an unfiltered one, since upBookSource cancels the
        // previous job.
        switchTab(currentTab)
        upBookSource(null, null)
    }

    /**
     * 数据更新，并将数据在recyclerview中更新展示
     */
    fun upBookSource(searchKey: String?, groupName: String? = null) {
        searchJob?.cancel()
        searchJob = launch {
            // With no group, the tab decides the query and the search text is wrapped as a LIKE
            // pattern, so "abc" becomes "%abc%". With a group given, the tab is ignored and the
            // raw search key is passed along with the group name.
            val flow = if (groupName.isNullOrEmpty()) {
                when(currentTab){
                    DEFAULT_TAB->{
                        if (searchKey.isNullOrEmpty()) {
                            appDb.getBookSourceDao().flowGroupIn()
                        } else {
                            appDb.getBookSourceDao().flowSearchIn("%$searchKey%")
                        }
                    }
                    else->{
                        if (searchKey.isNullOrEmpty()) {
                            appDb.getBookSourceDao().flowGroupOut()
                        } else {
                            appDb.getBookSourceDao().flowSearchOut("%$searchKey%")
                        }
                    }
                }

            } else {
                if (searchKey.isNullOrEmpty()) {
                    appDb.getBookSourceDao().flowGroupSearch(groupName)
                } else {
                    appDb.getBookSourceDao().flowSearchAndGroup(searchKey, groupName)
                }
            }
            // Each emitted list is sorted again before it reaches the adapter, so database changes
            // arrive already ordered.
            app.util.FlowAndAdHelpers.flowAsIs(flow).map { data ->
                if (sortAscending) {
                    when (sortMode) {
                        SourceSortKey.Weight -> data.sortedBy { it.weight }
                        SourceSortKey.Name -> data.sortedWith { o1, o2 ->
                            StringCompare.compare(o1.bookSourceName, o2.bookSourceName)
                        }
                        SourceSortKey.Url -> data.sortedBy { it.bookSourceUrl }
                        // In the ascending mode, update time runs newest first; the descending
                        // branch flips this to oldest first.
                        SourceSortKey.Update -> data.sortedByDescending { it.lastUpdateTime }
                        SourceSortKey.Respond -> data.sortedBy { it.respondTime }
                        SourceSortKey.Enable -> data.sortedWith { o1, o2 ->
                            val sort = -o1.enabled.compareTo(o2.enabled)
                            if (sort == 0) StringCompare.compare(o1.bookSourceName, o2.bookSourceName) else sort
                        }
                        else -> data
                    }
                } else {
                    when (sortMode) {
                        SourceSortKey.Weight -> data.sortedByDescending { it.weight }
                        SourceSortKey.Name -> data.sortedWith { o1, o2 ->
                            StringCompare.compare(o2.bookSourceName, o1.bookSourceName)
                        }
                        SourceSortKey.Url -> data.sortedByDescending { it.bookSourceUrl }
                        SourceSortKey.Update -> data.sortedBy { it.lastUpdateTime }
                        SourceSortKey.Respond -> data.sortedByDescending { it.respondTime }
                        SourceSortKey.Enable -> data.sortedWith { o1, o2 ->
                            val sort = o1.enabled.compareTo(o2.enabled)
                            if (sort == 0) StringCompare.compare(o1.bookSourceName, o2.bookSourceName) else sort
                        }
                        else -> data.reversed()
                    }
                }
            }.catch {
                // A failing query or sort is logged and ends this collection; the list keeps what
                // it last showed until the next upBookSource call.
                AppLog.put("书源界面更新书源出错", it)
            }.collect {
                // The whole list is replaced each time, so notifyDataSetChanged redraws every row;
                // after each update the collector waits 500 ms before it takes the next emission.
                sourceList = it
                val sourceAdapter = adapter!!
                sourceAdapter.dataList = sourceList
                sourceAdapter.notifyDataSetChanged()
                delay(500)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
    }

    /** switchTab under the names that the tab clicks' dispatcher cases call. */
    fun switchMode(tab: Int) = switchTab(tab)

    /**
     * Despite its name, this only calls switchTab with the index it is given; no group filter is
     * applied.
     */
    fun selectGroup(tab: Int) = switchTab(tab)

    /**
     * 搜索框有内容时先清空搜索，否则关闭页面
     */
    override fun finish() {
        val search = binding.etSearch.text.toString()
        // Back presses land here. With search text, the box is cleared and the page stays open;
        // only an empty box closes the page.
        when {
            search.isEmpty() -> super.finish()
            else -> binding.etSearch.setText("")
        }
    }

    override fun observeEvents() {
        // At the end of a check, the progress snackbar is removed. If any collected message
        // contains "失效" and the search box is empty, the box is filled with "失效" and a notice is
        // shown.
        observeEvent<Int>("checkSourceDone"){
            snackbar?.dismiss()
            snackbar = null
            invalidSources.forEach { s ->
                if (s.contains("失效")) {
                    if (binding.etSearch.text.toString().isEmpty()) {
                        binding.etSearch.setText("失效")
                        SnackUtils.show(this@BookSourceActivity, "发现有失效书源，已为您自动筛选！")
                    }
                }
            }
            // Clearing here keeps the messages of one check from carrying into the next.
            invalidSources.clear()
        }
        observeEvent<String>("checkSource"){ msg ->
            // The progress messages name the sources found invalid (失效).
            invalidSources.add(msg)
            // The first message creates the snackbar and later ones only change its text; -2 is
            // Snackbar.LENGTH_INDEFINITE, so it stays until it is dismissed at checkSourceDone.
            snackbar?.setText(msg)
            if (snackbar == null) {
                snackbar = Snackbar.make(binding.root, msg, -2).apply {
                    setAction("停止", ActionClickListener(this@BookSourceActivity, 13))
                    show()
                }
            }
        }
        observeEvent<Int>("ENABLE_SIZE"){
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // While a check is still running, the checked list is kept when the page is destroyed;
        // otherwise it is emptied.
        if (!CheckSourceState.isChecking) {
            CheckSourceState.checkedList.clear()
        }
    }
}
