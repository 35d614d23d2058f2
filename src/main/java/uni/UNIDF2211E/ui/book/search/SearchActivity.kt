/*
 * Drives the book search screen: it shows three hot-word recommendations from a gender-specific
 * JSON asset and the search history chips, and sends any submitted query to ResultActivity rather
 * than showing results itself. Keys arrive from the keyboard search action, history taps, the
 * SEARCH_KEY event, or an incoming intent. bindData keeps groupNames and sourcesByGroup in step
 * with the enabled source groups, and updateGroupText reads them. onResume redraws hot words,
 * history and labels, and relies on initView having created recommendAdapter.
 */
package uni.UNIDF2211E.ui.book.search

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo

import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import pattern.AppPattern
import search.support.upHistoryCoroutine

import theme.accentColor

import app.callback.SettingSwitchListener
import app.listener.ActionClickListener3
import app.listener.ClickListener
import app.util.PrefsUtils
import app.util.StringCompare
import app.util.getMaleLike

import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.VMFullBaseActivity
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.bean.CustomBookBean
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.data.entities.SearchKeyword
import uni.UNIDF2211E.databinding.ActivityBookSearchBinding
import uni.UNIDF2211E.ui.adapter.TuiJianSearchAdapter
import uni.UNIDF2211E.ui.book.info.BookInfoActivity
import uni.UNIDF2211E.ui.widget.recycler.LoadMoreView
import uni.UNIDF2211E.utils.hide
import uni.UNIDF2211E.utils.observeEvent
import uni.UNIDF2211E.utils.setEdgeEffectColor
import uni.UNIDF2211E.utils.show
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding
import uni.UNIDF2211E.widget.FlexboxLayoutManagerCustom

import java.io.File
import java.util.ArrayList

/**
 * 搜索界面
 */
class SearchActivity :
    VMFullBaseActivity<ActivityBookSearchBinding, SearchViewModel>(),
    BookAdapter.CallBack, HistoryKeyAdapter.CallBack,SearchAdapter.CallBack {
    override val binding by viewBinding(ActivityBookSearchBinding::inflate)
    @JvmField
    var recommendAdapter: TuiJianSearchAdapter? = null
    override val viewModel by viewModels<SearchViewModel>()
    /**
     * Stable ids let RecyclerView match history chips by id when the list is rebound.
     */
    val historyAdapter by lazy { HistoryKeyAdapter(this, this).apply { setHasStableIds(true) } }
    private val loadMoreView by lazy { LoadMoreView(this) }

    var searchKey: String = ""
    @JvmField
    var hotWords: List<CustomBookBean> = arrayListOf()
    private val disposables = CompositeDisposable()
    private var searchJob: Job? = null
    /**
     * A linked set, so group names stay unique and keep the order in which they were first seen;
     * bindData clears and rebuilds it on each emission.
     */
    @JvmField
    var groupNames = linkedSetOf<String>()
    /**
     * Maps each group name to the sources getByGroup returned for it in the latest emission.
     */
    @JvmField
    val sourcesByGroup = hashMapOf<String, List<BookSource>>()


    override fun initView(bundle: Bundle?) {
        //热词处理
        val json = if (App.appContext.getMaleLike() == 1) {
            String(App.instance().assets.open("extraData${File.separator}${"female_ss_hot.json"}").readBytes())
        } else {
            String(App.instance().assets.open("extraData${File.separator}${"male_ss_hot.json"}").readBytes())
        }
        hotWords = JSON.parseArray(json, CustomBookBean::class.java)
        // The loop reads exactly three positions from the result, so both it and hotWords must
        // supply at least three entries.
        val generateRandomList = randomIndices(3, hotWords.size)
        val temp = ArrayList<CustomBookBean>()
        for (i in 0 until 3) {
            temp.add(hotWords[generateRandomList[i]])
        }
        // The adapter is created once here; later refreshes replace its books instead of building
        // a new adapter.
        recommendAdapter = TuiJianSearchAdapter(this, temp).apply {
            setOnClick(SettingSwitchListener(this@SearchActivity, 0))
        }
        binding.rvTuijian.layoutManager = LinearLayoutManager(this).apply {
            setOrientation(LinearLayoutManager.VERTICAL);
        }
        binding.rvTuijian.adapter = recommendAdapter

        // 历史记录初始化
        binding.rvHistoryKey.setEdgeEffectColor(accentColor)
        binding.rvHistoryKey.layoutManager = FlexboxLayoutManagerCustom(this)
        binding.rvHistoryKey.adapter = historyAdapter

        binding.etSearch.clearFocus()

        // 点击事件绑定
        binding.tvCancel.setOnClickListener {
            // Setting null empties the field, which also fires afterTextChanged in bindListeners
            // and so refreshes history for an empty key.
            binding.etSearch.text = null
            binding.ivClose.hide()
        }
        binding.etSearch.setOnEditorActionListener(object : android.widget.TextView.OnEditorActionListener {
            override fun onEditorAction(v: android.widget.TextView?, actionId: Int, event: android.view.KeyEvent?): Boolean {
                // Only the search action is acted on, and only for non-blank text; false is
                // returned for every action id, so the event is never consumed here.
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        val query = v?.text?.toString()
                        if (!query.isNullOrBlank()) {
                            startResultActivity(query)
                        }
                    }
                }
                return false
            }
        })
        binding.tvClearHistory.setOnClickListener(ClickListener(this, 11))
        // Runs last so that a non-jump key written into etSearch reaches a field whose listeners
        // are already attached.
        handleIntent(intent)
    }

    /**
     * Acts only when the intent has a non-blank "key". isJump defaults to true, so a key without
     * that extra is forwarded to ResultActivity and this screen finishes; with isJump false the
     * key is written into the search box instead.
     */
    fun handleIntent(intent: Intent?) {
        val key = intent?.getStringExtra("key")
        if (intent != null && !key.isNullOrBlank()) {
            val isJump = intent.getBooleanExtra("isJump", true)
            searchKey = key
            if (isJump) {
                val resultIntent = Intent(this, ResultActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("key", key)
                }
                startActivity(resultIntent)
                // The extra is removed from the activity's own stored intent, not from the intent
                // parameter.
                getIntent().removeExtra("key")
                finish()
            } else {
                binding.etSearch.setText(searchKey)
            }
        }
    }

    /**
     * Unlike the jump path of handleIntent, this keeps the search screen open and only drops focus
     * from the field.
     */
    fun startResultActivity(searchKey: String) {
        this.searchKey = searchKey
        val intent = Intent(this, ResultActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("key", searchKey)
        }
        startActivity(intent)
        getIntent().removeExtra("key")
        binding.etSearch.clearFocus()
    }

    override fun onBookSelected(book: Book) {
        openBookInfo(book.name, book.author)
    }

    /**
     * History taps go through ResultActivity.start in a coroutine and clear the stored key extra,
     * but unlike startResultActivity they leave searchKey unchanged.
     */
    override fun onSearchHistoryClick(content: String) {
        launch {
            ResultActivity.start(this@SearchActivity, content)
            intent.removeExtra("key")
        }
    }

    override fun onSearchKeyword(bean: SearchKeyword) {
        viewModel.addKey(bean)
    }

    override fun delete(keyword: SearchKeyword) = viewModel.deleteKeyword(keyword)

    override fun openBookInfo(name: String, author: String) {
        val intent = Intent(this, BookInfoActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("name", name)
            putExtra("author", author)
        }
        startActivity(intent)
    }

    override fun bindData() {
        launch {
            // Each emission lists the group strings of enabled sources, and one string can hold
            // several names joined by AppPattern.groupSeparator, with blank pieces dropped. For
            // example, strings "a" joined to "b", plus "b", give groupNames {a, b}. getByGroup
            // then runs once per name, and the label is rechecked because the saved group may have
            // gone.
            appDb.bookSourceDao.flowGroupEnabled().collect { g ->
                groupNames.clear()
                g.map {
                    groupNames.addAll(StringCompare.splitNotBlank(it, AppPattern.groupSeparator))
                }
                groupNames.forEach { name ->
                    sourcesByGroup[name] =
                        appDb.bookSourceDao.getByGroup(name)
                }
                updateGroupText()
            }
        }
    }
    /**
     * Shows "全部" when no group is saved (null) or the saved name is no longer in groupNames.
     * Picking "全部" in the popup saves that literal, which also ends in this fallback unless a
     * group has that name.
     */
    fun updateGroupText() {
        val searchGroup = PrefsUtils.getPrefString(this,"searchGroup",null)
        if (!groupNames.sortedWith(Comparator { o1, o2 -> o1.compareTo(o2) }).any { it == searchGroup }) {
            binding.tvSource.text ="全部"
        }else {
            binding.tvSource.text =searchGroup
        }
    }
    @SuppressLint("SetTextI18n")
    override fun bindListeners() = binding.run{
        ivBack.setOnClickListener { finish() }
        ivSearch.setOnClickListener(ActionClickListener3(this@SearchActivity, 10))
        ivClose.setOnClickListener { etSearch.text = null }
        // Flips the stored precisionSearch flag (false when unset), then redraws the label from
        // the stored value.
        llSearchType.setOnClickListener {
            PrefsUtils.putPrefBoolean(
                this@SearchActivity,
                "precisionSearch",
                !PrefsUtils.getPrefBoolean(this@SearchActivity, "precisionSearch", false)
            )
            updatePrecisionText()
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }


            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()){
                    binding.ivClose.hide()
                }else {
                    binding.ivClose.show()
                }
                // The history chips follow what is typed.
                searchJob?.cancel()
                searchJob = launch { upHistoryCoroutine(s.toString(), this@SearchActivity) }
            }
        })
        llSource.setOnClickListener { view ->
            // 选择搜索分组
            val popup = PopupMenu(this@SearchActivity, view)
            popup.menu.add("全部")
            groupNames.forEach { popup.menu.add(it) }
            popup.setOnMenuItemClickListener { item ->
                PrefsUtils.putPrefString(this@SearchActivity, "searchGroup", item.title.toString())
                updateGroupText()
                true
            }
            popup.show()
        }
        tvChange.setOnClickListener {
            // 换一批推荐热词
            val generateRandomList = randomIndices(3, hotWords.size)
            val temp = ArrayList<CustomBookBean>()
            for (i in 0 until 3) {
                temp.add(hotWords[generateRandomList[i]])
            }
            recommendAdapter?.books = temp
            recommendAdapter?.notifyDataSetChanged()
        }
    }


    /**
     * A true flag shows 精准搜索; false or unset shows 模糊搜索. onResume sets the same label inline.
     */
    override fun updatePrecisionText() {
        binding.tvSearchType.text =if (PrefsUtils.getPrefBoolean(this,"precisionSearch",false)) {
            "精准搜索"
        } else {
            "模糊搜索"
        }
    }

    override fun observeSearchEvent() {
        // Keys posted under SEARCH_KEY take the same route as the keyboard search, but no blank
        // check is made here.
        observeEvent<String>("SEARCH_KEY") { key ->
            startResultActivity(key)
        }
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so that anything held in the composite is released while
        // the activity still exists.
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * A key sent to an already running instance is handled the same way as at creation.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // The asset is reloaded on every resume, so the hot words follow a changed getMaleLike
        // value.
        val json = if (App.appContext.getMaleLike() == 1) {
            String(App.instance().assets.open("extraData${File.separator}${"female_ss_hot.json"}").readBytes())
        } else {
            String(App.instance().assets.open("extraData${File.separator}${"male_ss_hot.json"}").readBytes())
        }
        hotWords = JSON.parseArray(json, CustomBookBean::class.java)
        val generateRandomList = randomIndices(3, hotWords.size)
        val temp = ArrayList<CustomBookBean>()
        for (i in 0 until 3) {
            temp.add(hotWords[generateRandomList[i]])
        }
        // The !! requires initView to have set recommendAdapter before the first resume.
        recommendAdapter!!.apply {
            books = temp
            notifyDataSetChanged()
        }
        searchJob?.cancel()
        // The history lookup is rerun for the field's current text, and any job still running is
        // cancelled first.
        searchJob = launch { upHistoryCoroutine(binding.etSearch.text.toString(), this@SearchActivity) }
        binding.tvSearchType.text =if (PrefsUtils.getPrefBoolean(this,"precisionSearch",false)) {
            "精准搜索"
        } else {
            "模糊搜索"
        }
        updateGroupText()
    }

    /**
     * The companion is exposed under both launcher and Companion, so Java callers can reach start
     * through either field.
     */
    companion object Launcher {
        /** The companion under the name the Java callers read. */
        @JvmField
        val launcher = this

        /** The same companion, as the Java callers that read it as Companion name it. */
        @JvmField
        val Companion = this

        /**
         * Both extras are always put, even when null. A null key is ignored by handleIntent, and a
         * null isJump makes getBooleanExtra return its default of true.
         */
        @JvmStatic
        fun start(
            context: Context,
            key: String?,
            isJump:Boolean?
        ) {
            var intent = Intent(context, SearchActivity::class.java)
            // NEW_TASK lets callers start this screen from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("key", key)
            intent.putExtra("isJump",isJump)
            context.startActivity(intent)
        }
    }
}
