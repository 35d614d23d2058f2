/*
 * Shows the bookshelf screen: a grid of four recommended titles picked from a bundled JSON asset,
 * and below it the saved books, kept in step with the book table through a Flow collector. Taps on
 * a book either open it or, in manage mode, toggle its URL in the adapter's selection set; the
 * selection count is broadcast on LiveEventBus as "SELECT_SIZE". Bulk remove, download, select-all
 * and cancel arrive as bus events from other screens, so observeLiveBus must be registered before
 * they fire. Download state lives in two sets, the adapter's downloadingUrls and
 * MainActivity.downloadingBooks, and every handler here changes both together.
 */
package uni.UNIDF2211E.ui.main.bookshelf.style1.books

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cache.ReadRecordHelper
import com.example.flutter_utilapp.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import coroutine.TaskScope
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding
import helper.AppSettings
import app.util.getPrefBoolean
import uni.UNIDF2211E.utils.toastOnUi
import com.alibaba.fastjson.JSON
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import listener.InsertAdListener
import app.bookshelf.handlers.RefreshHistoryAction
import app.callback.MultiCallback
import app.callback.SettingsCallback
import app.click.ClickDispatcher as ClickCommand
import app.click.ClickDispatcher2
import app.click.ClickHandler
import app.listener.ActionClickListener3
import app.listener.ClickDispatcher
import app.listener.ClickListener
import ui.popup.MoreActionPopup
import pro.elrevio.ad.AdSdkDialog
import theme.accentColor
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseFragment
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.bean.CustomBookBean
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.event.DownloadEvent
import uni.UNIDF2211E.databinding.FragmentBooksBinding
import uni.UNIDF2211E.ui.adapter.HistoryAdapter
import uni.UNIDF2211E.ui.adapter.TuiJianAdapter
import uni.UNIDF2211E.ui.book.audio.AudioPlayActivity
import uni.UNIDF2211E.ui.book.read.ReadBookActivity
import uni.UNIDF2211E.ui.book.search.SearchActivity
import uni.UNIDF2211E.ui.document.HandleFileContract
import uni.UNIDF2211E.ui.main.MainActivity
import uni.UNIDF2211E.ui.main.MainViewModel
import uni.UNIDF2211E.ui.main.bookshelf.BookshelfViewModel
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.observeEvent
import uni.UNIDF2211E.utils.visible
import java.io.File

class BooksFragment() :
    BaseFragment(R.layout.fragment_books), BaseBooksAdapter.CallBack {

    /**
     * The binding is bound lazily from the fragment's view, so it is only usable between view
     * creation and destruction.
     */
    val binding by viewBinding(FragmentBooksBinding::bind)
    @JvmField
    var itemDecoration: MoreActionPopup? = null

    private val mainViewModel: MainViewModel by activityViewModels()


    /**
     * Set in initAdapters, and most handlers dereference it with !!, so bus events delivered
     * before initAdapters would throw.
     */
    @JvmField
    var booksAdapter: BaseBooksAdapter<*>? = null
    /**
     * Holds the running book-table collector so refreshBookmarks can cancel it before starting
     * another.
     */
    var refreshJob: Job? = null
    private var tuiJianAdapter: TuiJianAdapter? = null   //推荐小说


    lateinit var historyAdapter: HistoryAdapter


    /**
     * Holds the Lazy delegate itself rather than the ViewModel, so callers must read .value to
     * reach it.
     */
    @JvmField
    val bookshelfViewModel = viewModels<BookshelfViewModel>()

    var mainActivity: MainActivity? = null
    /**
     * Taken from the "groupId" argument in initView; -1 stays when no argument is given.
     */
    @JvmField
    var groupId: Long = -1L
    /**
     * The full parsed asset list; only four entries are shown at a time.
     */
    private var recommendBooks: List<CustomBookBean> = ArrayList()
    private var tempSet = HashSet<Int>()
    /**
     * Per-instance flag, not persisted, so a new fragment instance starts with it false again.
     */
    var insertAdShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // MainActivity.
        mainActivity = activity as MainActivity
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the reading-history section is reloaded each time the user
        // comes back to this screen.
        launch {
            RefreshHistoryAction(this@BooksFragment).run()
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created;
     * the picked result is handed to MultiCallback with code -1.
     */
    val localBookTreeSelect = registerForActivityResult(HandleFileContract()) {
        MultiCallback(this, -1).onActivityResult(it)
    }

    override fun initView(view: View) {
        arguments?.let { bundle ->
            val position: Int = bundle.getInt("position", 0)
            groupId = bundle.getLong("groupId", -1)
        }
    }

    override fun onBookLongClick(book: Book) {
        if (!book.recommend) {
        }
    }



    /**
     * Manage mode turns a tap into a selection toggle; otherwise the book's kind picks the
     * destination screen.
     */
    override fun onBookClick(book: Book) {
        if (booksAdapter!!.isManageMode()) {
            // 管理模式下切换选中状态
            if (booksAdapter!!.selectedUrls()
                    .contains(booksAdapter!!.getItem(booksAdapter!!.getItems().indexOf(book))!!.bookUrl)
            ) {
                booksAdapter!!.selectedUrls().remove(book.bookUrl)
            } else {
                booksAdapter!!.selectedUrls().add(book.bookUrl)
            }
            // Broadcasts (selected, total) for the toolbar, e.g. 3 selected out of 10 shown items
            // posts Pair(3, 10); total is itemCount, which also counts recommended entries.
            LiveEventBus.get<Pair<Int, Int>>("SELECT_SIZE")
                .post(Pair(booksAdapter!!.selectedUrls().size,
                    booksAdapter!!.itemCount))
            // Rebinds every row carrying this URL so the checkmark follows the new selection
            // state.
            for (item in booksAdapter!!.getItems()) {
                if (item.bookUrl == book.bookUrl) {
                    booksAdapter!!.notifyItemChanged(booksAdapter!!.getItems().indexOf(item))
                }
            }
        } else {
            if (book.recommend) {
                // Recommended entries are not on the shelf, so they open a search for the title
                // instead of a reader.
                SearchActivity.start(requireContext(), book.name, true)
            } else {
                // type 1 goes to the audio player, any other type to the text reader; both receive
                // only the book URL.
                if (book.type == 1) {
                    val intent = Intent(requireContext(), AudioPlayActivity::class.java)
                    intent.putExtra("bookUrl", book.bookUrl)
                    startActivity(intent)
                } else {
                    val intent = Intent(requireContext(), ReadBookActivity::class.java)
                    intent.putExtra("bookUrl", book.bookUrl)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Answers from mainViewModel.updatingUrls, so it is true only while that set holds the URL.
     */
    override fun isInBookshelf(bookUrl: String): Boolean {
        return mainViewModel.updatingUrls.contains(bookUrl)
    }

    /** The "more" popup has opened: the window dims (its dismissal brightens it again). */
    fun updateMenuState() = setupTransition()

    /**
     * Each click below is routed to a helper object built with this fragment and an integer code;
     * what each code does lives in those helpers.
     */
    override fun loadData() {
        // 换一批推荐
        binding.llChangeTuijian.setOnClickListener {
            loadRecommendBooks()
        }

        binding.llGoHistory.setOnClickListener(ClickListener(this, 17))

        binding.ivSearch.setOnClickListener(ClickDispatcher(this, 20))

        binding.llRemove.setOnClickListener(ActionClickListener3(this, 20))

        // 进入管理模式
        binding.ivMoreManage.setOnClickListener(ClickDispatcher2(this, 18))

        binding.ivMore.setOnClickListener(ClickHandler(this, 16))

        // 退出管理模式
        binding.tvCancel.setOnClickListener(ClickCommand(this, 16))
    }

    override fun initAdapters() {

        // The recommendation block is shown unless the "enableRecommend" preference is false; it
        // defaults to shown.
        if (getPrefBoolean("enableRecommend", true)) {
            binding.llTuijian.visible()
        } else {
            binding.llTuijian.gone()
        }

        //本地推荐列表
        val json = if (AppSettings.getGender(App.instance()) == 1) {
            App.instance().assets.open("extraData${File.separator}female_books.json")
                .readBytes().toString(Charsets.UTF_8)
        } else {
            App.instance().assets.open("extraData${File.separator}male_books.json")
                .readBytes().toString(Charsets.UTF_8)
        }
        recommendBooks = JSON.parseArray(json, CustomBookBean::class.java)
        //推荐列表最终显示数量
        val num = 4
        // Draws four indices into recommendBooks; each one is then used as a list index, so they
        // must stay below recommendBooks.size.
        val idx = pickDistinctRandoms(num, recommendBooks.size)
        val bookList = idx.map {
            recommendBooks[it]
        }
        tuiJianAdapter = TuiJianAdapter(activity, bookList).apply {
            setOnClick(SettingsCallback(this@BooksFragment, 0))
        }
        // Two columns, so the four picks fill two rows.
        binding.rvTuijian.layoutManager = GridLayoutManager(context, 2)
        binding.rvTuijian.adapter = tuiJianAdapter

        // The "is_list" flag is read twice, once for the adapter and once for the layout manager;
        // both reads must agree, or a list adapter would sit in a three-column grid.
        if (App.instance().getSharedPreferences("system_config",
                Context.MODE_PRIVATE).getBoolean("is_list", false)) {
            booksAdapter = BooksAdapterList(requireActivity(), this)
        } else {
            booksAdapter = BooksAdapterGrid(requireActivity(), this)
        }

        binding.refreshLayout.setColorSchemeColors(requireContext().accentColor)
        // The spinner is cleared at once because refreshBookmarks only restarts the collector and
        // has no completion to wait for.
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.isRefreshing = false
            refreshBookmarks()
        }
        if (App.instance().getSharedPreferences("system_config",
                Context.MODE_PRIVATE).getBoolean("is_list", false)) {
            binding.rvBookshelf.layoutManager = LinearLayoutManager(context)
        } else {
            binding.rvBookshelf.layoutManager = GridLayoutManager(context, 3)
        }
        binding.rvBookshelf.adapter = booksAdapter
        // Called after the adapter is attached; the collector uses a safe call, so an earlier call
        // would silently drop emissions.
        refreshBookmarks()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeLiveBus() {
        // Deletes every selected shelf book; recommended entries are skipped even if their URL was
        // selected.
        observeEvent<Boolean>("MAIN_REMOVE_ALL") {
            for (book in booksAdapter!!.getItems()) {
                if (!book.recommend) {
                    if (booksAdapter!!.selectedUrls().contains(book.bookUrl)) {
                        mainViewModel.deleteBook(book)
                        // 同时删除该书的书签
                        TaskScope.async {
                            for (bookmark in appDb.bookmarkDao.getByBook(book.name, book.author)) {
                                appDb.bookmarkDao.delete(bookmark)
                            }
                        }
                        // Called once per deleted book; each call cancels the previous collector,
                        // so only the last one keeps running.
                        refreshBookmarks()
                    }
                }
            }
            requireContext().toastOnUi("已移除书籍")
            // From here the screen leaves manage mode: the toolbar hides, the top bar returns, and
            // the recommendation and history blocks come back according to their preferences.
            booksAdapter!!.setManageMode(false)
            binding.refreshLayout.isEnabled = true
            binding.llBookTool.gone()
            binding.layoutTop.visible()
            if (getPrefBoolean("enableRecommend", true)) {
                binding.llTuijian.visible()
            } else {
                binding.llTuijian.gone()
            }
            if (getPrefBoolean("enableReadRecord", true)) {
                binding.llHistory.visible()
            } else {
                binding.llHistory.gone()
            }
            // Pair(false, false) tells the main screen to drop its manage-mode chrome.
            LiveEventBus.get<Pair<Boolean, Boolean>>("main_show").post(Pair(false, false))
            LiveEventBus.get<Pair<Int, Int>>("SELECT_SIZE")
                .post(Pair(booksAdapter!!.selectedUrls().size,
                    booksAdapter!!.itemCount))
        }

        // true queues downloads for the selection, false cancels them; both paths then leave
        // manage mode the same way.
        observeEvent<Boolean>("MAIN_DOWNLOAD_ALL") {
            if (it) {
                MobclickAgent.onEvent(App.instance(), "DOWNLOAD_BOOKSHELF")
                for (book in booksAdapter!!.getItems()) {
                    if (!book.recommend) {
                        if (booksAdapter!!.selectedUrls().contains(book.bookUrl)) {
                            val totalChapterNum = book.totalChapterNum
                            // Passes -1 and the last chapter index, e.g. a book with 120 chapters
                            // sends 119.
                            ReadRecordHelper.startDownload(requireActivity(), book, -1, totalChapterNum - 1)
                            // Both download sets get the URL so row badges and the activity-wide
                            // list agree.
                            booksAdapter!!.downloadingUrls().add(book.bookUrl)
                            (requireActivity() as MainActivity).downloadingBooks.add(book.bookUrl)
                        }
                    }
                }
                requireContext().toastOnUi("已加入下载队列")
            } else {
                MobclickAgent.onEvent(App.instance(), "REMOVE_DOWNLOAD_BOOKSHELF")
                for (book in booksAdapter!!.getItems()) {
                    if (!book.recommend) {
                        if (booksAdapter!!.selectedUrls().contains(book.bookUrl)) {
                            //移除下载
                            ReadRecordHelper.removeDownload(requireActivity(), book.bookUrl)
                            booksAdapter!!.downloadingUrls().remove(book.bookUrl)
                            (requireActivity() as MainActivity).downloadingBooks.remove(book.bookUrl)
                        }
                    }
                }
                requireContext().toastOnUi("已取消缓存")
            }
            booksAdapter!!.setManageMode(false)
            binding.refreshLayout.isEnabled = true
            binding.llBookTool.gone()
            binding.layoutTop.visible()
            if (getPrefBoolean("enableRecommend", true)) {
                binding.llTuijian.visible()
            } else {
                binding.llTuijian.gone()
            }
            if (getPrefBoolean("enableReadRecord", true)) {
                binding.llHistory.visible()
            } else {
                binding.llHistory.gone()
            }
            LiveEventBus.get<Pair<Boolean, Boolean>>("main_show").post(Pair(false, false))
            LiveEventBus.get<Pair<Int, Int>>("SELECT_SIZE")
                .post(Pair(booksAdapter!!.selectedUrls().size,
                    booksAdapter!!.itemCount))
        }

        // Rebinds only the first row whose URL matches, passing the bundle as the change payload
        // instead of a full rebind.
        observeEvent<String>("upBookToc") {
            val adapter = booksAdapter!!
            for (i in 0 until adapter.itemCount) {
                val item = adapter.getItem(i)
                if (item != null && item.bookUrl == it) {
                    adapter.notifyItemChanged(i, bundleOf(Pair("refresh", null)))
                    break
                }
            }
        }

        observeEvent<String>("bookshelfRefresh") {
            booksAdapter!!.notifyDataSetChanged()
        }

        // Marks a URL as downloading from elsewhere in the app, keeping both sets in step.
        observeEvent<String>("BOOKS_ADD_DOWNLOAD") {
            booksAdapter!!.downloadingUrls().add(it)
            (requireActivity() as MainActivity).downloadingBooks.add(it)
        }

        // 重新加载推荐书籍
        observeEvent<Boolean>("CHANGE_MALE_LIKE") {
            loadRecommendBooks()
        }

        // true selects every shelf book and false deselects them; recommended entries are never
        // added, and a null adapter makes the event a no-op.
        observeEvent<Boolean>("MAIN_SELECT_ALL") {
            if (it) {
                if (booksAdapter != null) {
                    for (book in booksAdapter!!.getItems()) {
                        if (!book.recommend) booksAdapter!!.selectedUrls().add(book.bookUrl)
                    }

                    booksAdapter!!.notifyDataSetChanged()
                    LiveEventBus.get<Pair<Int, Int>>("SELECT_SIZE")
                        .post(Pair(booksAdapter!!.selectedUrls().size,
                            booksAdapter!!.itemCount))
                }
            } else {
                if (booksAdapter != null) {
                    for (book in booksAdapter!!.getItems()) {
                        if (!book.recommend) booksAdapter!!.selectedUrls().remove(book.bookUrl)
                    }

                    booksAdapter!!.notifyDataSetChanged()
                    LiveEventBus.get<Pair<Int, Int>>("SELECT_SIZE")
                        .post(Pair(booksAdapter!!.selectedUrls().size,
                            booksAdapter!!.itemCount))
                }
            }
        }

        // Acts only when the adapter tracks the URL as downloading; the toast tells the user the
        // cache stopped after a source change and must be restarted.
        observeEvent<String>("CHANGE_DOWNLOAD") {
            if (booksAdapter!!.downloadingUrls().contains(it)) {
                booksAdapter!!.downloadingUrls().remove(it)
                if ((requireActivity() as MainActivity).downloadingBooks.contains(it)) {
                    (requireActivity() as MainActivity).downloadingBooks.remove(it)
                }
                requireContext().toastOnUi("由于换源，缓存已终止，请重新缓存！")
            }
        }

        // Clears the selection as well as the mode, so the posted count is Pair(0, itemCount); the
        // layout reset below runs even if the adapter is null.
        observeEvent<Boolean>("CANCEL_MANAGE") {
            if (booksAdapter != null) {
                booksAdapter!!.setManageMode(false)
                booksAdapter!!.selectedUrls().clear()
                LiveEventBus.get<Pair<Int, Int>>("SELECT_SIZE")
                    .post(Pair(booksAdapter!!.selectedUrls().size,
                        booksAdapter!!.itemCount))
            }
            binding.llBookTool.gone()
            binding.layoutTop.visible()
            if (getPrefBoolean("enableRecommend", true)) {
                binding.llTuijian.visible()
            } else {
                binding.llTuijian.gone()
            }
            if (getPrefBoolean("enableReadRecord", true)) {
                binding.llHistory.visible()
            } else {
                binding.llHistory.gone()
            }
            binding.refreshLayout.isEnabled = true
            LiveEventBus.get<Pair<Boolean, Boolean>>("main_show").post(Pair(false, false))
        }

        // Statuses 1, 2 and 7 only rebind the matching rows; 3, 5 and 6 also drop the URL from
        // both download sets first, and any other status is ignored.
        observeEvent<DownloadEvent>("cache_status") {
            when (it.status) {
                1 -> {
                    for (book in booksAdapter!!.getItems()) {
                        if (book.bookUrl == it.book.bookUrl) {
                            booksAdapter!!.notifyItemChanged(booksAdapter!!.getItems().indexOf(book))
                        }
                    }
                }

                2 -> {
                    for (book in booksAdapter!!.getItems()) {
                        if (book.bookUrl == it.book.bookUrl) {
                            booksAdapter!!.notifyItemChanged(booksAdapter!!.getItems().indexOf(book))
                        }
                    }
                }

                3 -> {
                    booksAdapter!!.downloadingUrls().remove(it.book.bookUrl)
                    if ((requireActivity() as MainActivity).downloadingBooks.contains(it.book.bookUrl)) {
                        (requireActivity() as MainActivity).downloadingBooks.remove(it.book.bookUrl)
                    }
                    for (book in booksAdapter!!.getItems()) {
                        if (book.bookUrl == it.book.bookUrl) {
                            booksAdapter!!.notifyItemChanged(booksAdapter!!.getItems().indexOf(book))
                        }
                    }
                }

                5 -> {
                    booksAdapter!!.downloadingUrls().remove(it.book.bookUrl)
                    if ((requireActivity() as MainActivity).downloadingBooks.contains(it.book.bookUrl)) {
                        (requireActivity() as MainActivity).downloadingBooks.remove(it.book.bookUrl)
                    }
                    for (book in booksAdapter!!.getItems()) {
                        if (book.bookUrl == it.book.bookUrl) {
                            booksAdapter!!.notifyItemChanged(booksAdapter!!.getItems().indexOf(book))
                        }
                    }
                }

                6 -> {
                    booksAdapter!!.downloadingUrls().remove(it.book.bookUrl)
                    if ((requireActivity() as MainActivity).downloadingBooks.contains(it.book.bookUrl)) {
                        (requireActivity() as MainActivity).downloadingBooks.remove(it.book.bookUrl)
                    }
                    for (book in booksAdapter!!.getItems()) {
                        if (book.bookUrl == it.book.bookUrl) {
                            booksAdapter!!.notifyItemChanged(booksAdapter!!.getItems().indexOf(book))
                        }
                    }
                }

                7 -> {
                    for (book in booksAdapter!!.getItems()) {
                        if (book.bookUrl == it.book.bookUrl) {
                            booksAdapter!!.notifyItemChanged(booksAdapter!!.getItems().indexOf(book))
                        }
                    }
                }
            }
        }

        // 插页广告
        observeEvent<Int>("SHOW_INSERT") {
            // Only value 2 is handled, and only while this instance has not yet set insertAdShown.
            if (it == 2 && !insertAdShown) {
                if (App.instance().getSharedPreferences("ad_config",
                        Context.MODE_PRIVATE).getBoolean("open_insert_ad", false)
                ) {
                    // A stored count of 0 just bumps it to 1 and sets the flag, with no dialog;
                    // e.g. the first time shows nothing, and a later instance with count 1 shows
                    // the dialog when the limit is 3.
                    if (AppSettings.getInsertCount(App.instance()) == 0) {
                        insertAdShown = true
                        AppSettings.setInsertCount(App.instance(),
                            AppSettings.getInsertCount(App.instance()) + 1)
                    } else if (AppSettings.getInsertCount(App.instance())
                        <= App.instance().getSharedPreferences("ad_config",
                            Context.MODE_PRIVATE).getInt("insert_times", 3)
                    ) {
                        tempSet = HashSet()
                        tempSet.add(6)
                        tempSet.remove(6)
                        AdSdkDialog(requireActivity(), 360, InsertAdListener(this@BooksFragment)).show()
                        mainActivity!!.isShowingAd = true
                        mainActivity!!.isShowingAd = true
                    }
                }
            }
        }
    }

    /**
     * Rereads and reparses the asset on each call, so a gender change takes effect; it needs
     * tuiJianAdapter from initAdapters, or the !! throws.
     */
    fun loadRecommendBooks() {
        val json = if (AppSettings.getGender(App.instance()) == 1) {
            App.instance().assets.open("extraData${File.separator}female_books.json")
                .readBytes().toString(Charsets.UTF_8)
        } else {
            App.instance().assets.open("extraData${File.separator}male_books.json")
                .readBytes().toString(Charsets.UTF_8)
        }
        recommendBooks = JSON.parseArray(json, CustomBookBean::class.java)
        val idx = pickDistinctRandoms(4, recommendBooks.size)
        val bookList = ArrayList<CustomBookBean>()
        for (i in idx) {
            bookList.add(recommendBooks[i])
        }
        val adapter = tuiJianAdapter!!
        // Replaces the adapter's list and forces a full rebind, since the new picks share no
        // positions with the old ones.
        adapter.books = bookList
        adapter.notifyDataSetChanged()
    }

    /**
     * Despite the name, this streams the whole book table into the shelf adapter; each emission
     * replaces the items, and collection runs until the job is cancelled or the fragment's scope
     * ends.
     */
    fun refreshBookmarks() {
        refreshJob?.cancel()
        refreshJob = launch {
            appDb.bookDao.flowAll().collect { books ->
                booksAdapter?.setItems(books)
            }
        }
    }
}
