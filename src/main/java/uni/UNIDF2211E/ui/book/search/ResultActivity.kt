/*
 * The book search results screen. It takes a key from the launching intent or the search box,
 * passes it to SearchViewModel, and lists results through SearchAdapter in a RecyclerView, with a
 * progress row and stop button while searching. Helper classes in this package supply the binding,
 * the view-model store, factory and extras, list-change and scroll handling, and group collection:
 * GroupFlowCollector fills groupNames and sourcesByGroup, then calls updateGroupText. initView
 * wires the views, listeners, coroutines and observers before handling the starting intent, and
 * onNewIntent repeats that handling for later intents.
 */
package uni.UNIDF2211E.ui.book.search

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.flutter_utilapp.R

import comparator.Comparators

import app.click.ClickDispatcher2
import app.click.ClickHandler
import app.listener.ActionClickListener
import app.listener.ActionClickListener3
import searchresult.BookSourceJobCoroutine
import search.support.InitDataBookSourceCoroutine
import search.support.ResultEditorActionListener
import searchresult.SearchResultCoroutine

import theme.ColorStateListBuilder
import theme.accentColor
import theme.primaryColor

import app.util.getPrefBoolean
import app.util.getPrefString

import uni.UNIDF2211E.base.VMFullBaseActivity
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookHidden
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.data.entities.SearchKeyword
import uni.UNIDF2211E.databinding.ActivityBookResultBinding
import uni.UNIDF2211E.ui.book.info.BookInfoActivity
import uni.UNIDF2211E.ui.widget.recycler.LoadMoreView
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.hideSoftInput
import uni.UNIDF2211E.utils.setEdgeEffectColor
import uni.UNIDF2211E.utils.visible

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 搜索界面
 */
class ResultActivity : VMFullBaseActivity<ActivityBookResultBinding, SearchViewModel>(), BookAdapter.OnBookClickListener, HistoryKeyAdapter.OnHistoryKeyClickListener, SearchAdapter.OnSearchClickListener {

    /**
     * Tracks the BookSourceJobCoroutine job. initView cancels any previous job before storing the
     * new one, so at most one is referenced here.
     */
    var bookSourceJob: Job? = null
    /**
     * The SYNCHRONIZED lazy builds the binding once, on first access. BindingInflater gets false,
     * so building it does not set the activity content.
     */
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED, BindingInflater(this, false))
    /**
     * Created on first access from this activity's store, default factory and default extras. A
     * view model already in the store is reused rather than built again.
     */
    override val viewModel: SearchViewModel by ViewModelLazy(
        SearchViewModel::class,
        ViewModelStoreProvider(this),
        DefaultFactoryProvider(this),
        CreationExtrasProvider(null, this)
    )
    private val searchAdapter by lazy { SearchAdapter(this, this) }
    /**
     * Stable ids let RecyclerView match items across updates by id instead of by position.
     */
    private val bookAdapter by lazy {
        BookAdapter(this, this).apply {
            setHasStableIds(true)
        }
    }
    /**
     * Its hasMore flag is one of the conditions ListScrollListener checks before it asks for more
     * results.
     */
    val loadMoreView by lazy { LoadMoreView(this, null) }
    @JvmField
    var groupNames: LinkedHashSet<String> = linkedSetOf()
    @JvmField
    val sourcesByGroup = HashMap<String, List<BookSource>>()
    /**
     * The last key sent to the view model, set from the intent extra or, trimmed, from the search
     * box.
     */
    var searchKey: String = ""
    var hiddenList: List<BookHidden> = ArrayList()

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * A missing or blank "key" extra only clears the box. For example, a key of "  " counts as
     * blank, so no search starts. Otherwise the key is shown, saved and searched, and the busy
     * state is displayed.
     */
    private fun handleIntent(intent: Intent?) {
        val key = intent?.getStringExtra("key")
        if (key.isNullOrBlank()) {
            binding.etSearch.setText("")
        } else {
            searchKey = key
            binding.etSearch.setText(key)
            viewModel.saveSearchKey(searchKey)
            viewModel.search(searchKey)
            showSearching()
        }
    }

    /**
     * Busy state: shows the progress row and stop button, greys the type and source labels, and
     * swaps their arrows for the disabled drawable.
     */
    private fun showSearching() {
        binding.run {
            refreshProgressBar.visible()
            tvProgress.text = "搜索中，请稍等..."
            fbStop.visible()
            listOf(tvSearchType, tvSource).forEach {
                it.setTextColor(ContextCompat.getColor(this@ResultActivity, R.color.color_cacbcc))
            }
            listOf(ivSearchType, ivSource).forEach {
                it.setImageDrawable(ContextCompat.getDrawable(this@ResultActivity, R.drawable.ic_down_forbidden))
            }
        }
    }

    /** The search has ended: the progress row hides and the type and source labels are active again. */
    private fun showSearchFinished() {
        binding.run {
            refreshProgressBar.gone()
            listOf(tvSearchType, tvSource).forEach {
                it.setTextColor(ContextCompat.getColor(this@ResultActivity, R.color.color_333333))
            }
            listOf(ivSearchType, ivSource).forEach { it.setImageResource(R.drawable.book_ic_down) }
        }
    }

    /**
     * Restarts the search from the box text. Any running search is cancelled and its callback told
     * before the adapter is cleared, so old results do not mix with new ones.
     */
    fun startSearch() {
        // Only empty text returns here. Text of "  " passes this check and becomes an empty key
        // after the trim below.
        if (TextUtils.isEmpty(binding.etSearch.text)) {
            return
        }
        val searchModel = viewModel.searchModel
        searchModel.cancelSearch()
        searchModel.callBack?.onSearchCancel()
        binding.refreshProgressBar.gone()
        searchAdapter.setItems(null)
        searchKey = binding.etSearch.text.toString().trim()
        viewModel.saveSearchKey(searchKey)
        viewModel.search(searchKey)
        binding.tvProgress.text = "搜索中，请稍等..."
        binding.etSearch.clearFocus()
        showSearching()
        currentFocus?.hideSoftInput()
    }

    /**
     * The source label shows the saved "searchGroup" value only when that name is in groupNames,
     * and "全部" otherwise. A null preference never matches, because the names are non-null strings.
     * Only membership decides the result, so the sorted walk order does not change it.
     */
    fun updateGroupText() {
        val searchGroup = getPrefString("searchGroup", null)
        var hasGroup = false
        groupNames.sortedWith(Comparators.groupNameComparator).forEach {
            if (it == searchGroup) {
                hasGroup = true
            }
        }
        if (!hasGroup) {
            binding.tvSource.text = "全部"
        } else {
            binding.tvSource.text = searchGroup
        }
    }

    companion object Launcher {
        /** The companion under the name the Java callers read. */
        @JvmField
        val launcher = this

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the screen. A null key reaches
         * handleIntent and just clears the box.
         */
        fun start(context: Context, key: String?) {
            Intent(context, ResultActivity::class.java).let {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                it.putExtra("key", key)
                context.startActivity(it)
            }
        }
    }

    /**
     * Opens BookInfoActivity, identifying the book only by its name and author extras.
     */
    override fun onBookClick(name: String, author: String) {
        Intent(this, BookInfoActivity::class.java).let {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            it.putExtra("name", name)
            it.putExtra("author", author)
            startActivity(it)
        }
    }

    /**
     * The wiring order matters: the adapter, observer and scroll listener are set before
     * handleIntent at the end can start a search that fills the list.
     */
    override fun initView(savedInstanceState : Bundle?) {
        binding.recyclerView.setEdgeEffectColor(primaryColor)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = searchAdapter
        // Scrolls back to the top whenever results are inserted or moved to position 0.
        searchAdapter.registerAdapterDataObserver(ListDataObserver(this))

        // Asks for more results when the list is scrolled to its end.
        binding.recyclerView.addOnScrollListener(ListScrollListener(this))

        binding.tvCancel.setOnClickListener {
            finish()
        }

        binding.etSearch.clearFocus()
        binding.etSearch.setOnEditorActionListener(ResultEditorActionListener(this))
        val tintBuilder = ColorStateListBuilder()
        tintBuilder.setDefaultColor(accentColor)
        val color = accentColor
        val alpha = Color.alpha(color)
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        // slightly darker shade for the pressed state
        hsv[2] *= 0.9f
        // HSVToColor returns an opaque color, so the mask keeps only its RGB and the original
        // alpha is shifted back in. For example, alpha 0x80 gives 0x80000000 plus the darker RGB.
        tintBuilder.pressedColor = (alpha shl 24) + (0xFFFFFF and Color.HSVToColor(hsv))
        tintBuilder.hasPressedColor = true
        binding.fbStop.backgroundTintList = tintBuilder.create()
        // Cancels the search and resets the UI right away, without waiting for isSearchLiveData to
        // report false.
        binding.fbStop.setOnClickListener {
            viewModel.searchModel.cancelSearch()
            viewModel.searchModel.callBack?.onSearchCancel()
            showSearchFinished()
        }

        // Cancels a job left from an earlier initView before launching its replacement.
        bookSourceJob?.cancel()
        bookSourceJob = launch(block = BookSourceJobCoroutine(this, null))

        // launchWhenStarted runs the block only while the lifecycle is at least STARTED, and
        // suspends it below that state.
        lifecycleScope.launchWhenStarted(SearchResultCoroutine(this, null))

        launch(block = InitDataBookSourceCoroutine(this, null))
        viewModel.searchHistoryData.observe(this) {
        }
        // Returns the UI to its idle state when the view model reports that searching has stopped.
        viewModel.isSearchLiveData.observe(this) { if (!it) showSearchFinished() }

        // The label reflects the "precisionSearch" preference, which defaults to false and so to
        // "模糊搜索".
        binding.tvSearchType.text = getPrefBoolean("precisionSearch", false).let {
            if (it) {
                "精准搜索"
            } else {
                "模糊搜索"
            }
        }
        binding.ivBack.setOnClickListener(ActionClickListener(this, 9))

        binding.ivSearch.setOnClickListener(ActionClickListener3(this, 9))

        binding.llSearchType.setOnClickListener(ClickDispatcher2(this, 9))

        binding.llSource.setOnClickListener(ClickHandler(this, 7))
        // Runs last, so a search started from the intent finds the views, listeners and observers
        // already in place.
        handleIntent(intent)
    }

    override fun bindData() {
        // Re-collects the enabled groups each time the flow emits, rebuilding groupNames and
        // the per-group source lists.
        launch {
            appDb.bookSourceDao.run {
                flowGroupEnabled().collect(GroupFlowCollector(this@ResultActivity))
            }
        }
    }

    fun searchViewModel() = viewModel

    fun resultAdapter() = searchAdapter

    /**
     * Reruns startSearch with the current box text, so empty text does nothing.
     */
    fun refreshSearch() = startSearch()

    override fun onSearchKeyClick(key: String) {
        TODO("Not yet implemented")
    }

    /**
     * The view model alone handles a clicked history entry.
     */
    override fun onSearchHistoryClick(keyword: SearchKeyword) {
        viewModel.handleSearchKeyword(keyword)
    }

    /**
     * A search result opens the same detail screen as onBookClick, using the book's name and
     * author.
     */
    override fun onSearchClick(searchBook: Book) {
        onBookClick(searchBook.name, searchBook.author)
    }
    
}
