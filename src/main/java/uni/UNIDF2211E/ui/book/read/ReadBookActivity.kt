package uni.UNIDF2211E.ui.book.read

import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.callback.ResultHandler
import app.dialog.CacheRangeDialog
import app.listeners.ActivityObserver
import book.info.listeners.TaggedObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import model.ConfigHolder
import search.SearchResult
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.service.BaseReadAloudService
import uni.UNIDF2211E.ui.book.read.config.AutoReadDialog
import uni.UNIDF2211E.ui.book.read.config.ReadLightDialog
import uni.UNIDF2211E.ui.book.read.config.ReadProgressDialog
import uni.UNIDF2211E.ui.book.read.config.ReadSettingDialog
import uni.UNIDF2211E.ui.book.read.page.ReadView
import uni.UNIDF2211E.ui.book.searchContent.SearchContentActivity
import uni.UNIDF2211E.ui.book.toc.TocActivityResult
import uni.UNIDF2211E.utils.StartActivityContract
import uni.UNIDF2211E.utils.toastOnUi

/**
 * The reader: opens a book (extra "bookUrl") at its saved chapter or at the one asked for, shows
 * the chapter in the reading style, and keeps the position. The menu leads to the table of
 * contents, the reading settings, brightness, progress, caching and reading aloud.
 */
class ReadBookActivity : FullBaseReadBookActivity(), ConfigHolder.CallBack, ReadView.CallBack,
    ReadMenu.CallBack, SearchMenu.CallBack, AutoReadDialog.Callback {

    /** Bottom sheets and dialogs open over the reader. */
    var bottomDialogCount = 0
    var openDialogCount = 0

    @JvmField
    var isShowingSearchResult = false
    private var autoPageJob: Job? = null

    private val tocLauncher = registerForActivityResult(TocActivityResult()) { index ->
        index?.let { ConfigHolder.openChapter(it) }
    }

    @Suppress("UNCHECKED_CAST")
    private val searchContentLauncher =
        registerForActivityResult(StartActivityContract(SearchContentActivity::class.java), ResultHandler(this, 3) as ActivityResultCallback<ActivityResult>)

    val readMenu: ReadMenu get() = binding.readMenu

    override fun initView(savedInstanceState: Bundle?) {
        ConfigHolder.callBack = this
        binding.readView.callBack = this
        ReadBookConfig.upBg()
        applyOrientation()
        applyNightMask()
        viewModel.bookData.observe(this, TaggedObserver(this, 1))
        viewModel.bookData.observe(this, ActivityObserver(this, 1))
        viewModel.initData(intent)
    }

    override fun onPause() {
        super.onPause()
        ConfigHolder.save()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (ConfigHolder.callBack === this) ConfigHolder.callBack = null
    }

    override fun showMenu() = binding.readMenu.runMenuIn()

    override fun upContent() = binding.readView.refreshContent(true)

    override fun upMenuView() = binding.readMenu.upMenu()

    override fun contentLoadFinish() = binding.readMenu.upMenu()

    fun updateContent() = binding.readView.refreshContent(false)

    fun refreshReadPage() = updateLayout()

    fun applyLayout() = updateLayout()

    fun applyStyle() = updateLayout()

    fun applyPageAnim() = updateLayout()

    fun refreshPageAnim() = updateLayout()

    fun upPageAnim() = updateLayout()

    fun refreshPage() = updateLayout()

    fun updateReadStyle() = updateLayout()

    fun reloadTheme() = updateLayout()

    fun refreshMenu() = binding.readMenu.upMenu()

    /** Reads the book aloud from the current chapter. */
    fun startAudio() = BaseReadAloudService.play(this)

    override fun openChapterList() {
        ConfigHolder.book?.let { tocLauncher.launch(it.bookUrl) }
    }

    override fun showReadStyle() = ReadSettingDialog().show(supportFragmentManager, "readSetting")

    override fun showLight() = ReadLightDialog().show(supportFragmentManager, "readLight")

    override fun showProgress() = ReadProgressDialog().show(supportFragmentManager, "readProgress")

    override fun startReadAloud() = startAudio()

    override fun addToShelf() {
        val book = ConfigHolder.book ?: return
        ConfigHolder.inBookshelf = true
        ConfigHolder.save()
        launch(Dispatchers.IO) { appDb.bookDao.insert(book) }
        binding.readMenu.setShelf(true)
        setResult(RESULT_OK)
    }

    override fun showCache() {
        val book = ConfigHolder.book ?: return
        CacheRangeDialog(this, CacheDialogHandler(this, book)).show()
    }

    override fun openSearchActivity(searchWord: String?) {
        val book = ConfigHolder.book ?: return
        searchContentLauncher.launch {
            putExtra("bookUrl", book.bookUrl)
            putExtra("searchWord", searchWord ?: viewModel.searchQuery)
        }
    }

    override fun openSearchResult(searchResult: SearchResult) {
        ConfigHolder.openChapter(searchResult.chapterIndex, searchResult.queryIndexInChapter)
    }

    override fun exitSearchMenu() {
        isShowingSearchResult = false
    }

    /** Turns a screen every autoReadSpeed seconds, or stops doing so. */
    override fun onAutoReadAction() {
        if (autoPageJob?.isActive == true) {
            autoPageJob?.cancel()
            toastOnUi("自动翻页已关闭")
            return
        }
        autoPageJob = launch {
            while (isActive) {
                delay(ReadBookConfig.autoReadSpeed * 1000L)
                if (!binding.readView.curPage.scrollPage(true)) ConfigHolder.updateReadState(true)
            }
        }
        toastOnUi("自动翻页已开启")
    }

    override fun finish() {
        ConfigHolder.save()
        super.finish()
    }

    companion object {
        /** Brings the reader's page up to date, as a posted action does. */
        @JvmStatic
        fun handleAction(activity: ReadBookActivity) = activity.updateContent()
    }
}
