/*
 * Implements the reader's callbacks over reading state kept in ConfigHolder: the book, the shown
 * chapter, the place and the shelf flag. initView registers this activity as ConfigHolder's
 * callback before the view model loads the book, and onDestroy unregisters it only if it is still
 * this activity, so a newer reader's registration survives. The place is saved on pause and on
 * finish, and screen-on is renewed on every touch. The auto-paging and keep-light jobs are each
 * cancelled before being replaced.
 */
package uni.UNIDF2211E.ui.book.read

import android.os.Bundle
import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import app.callback.ResultHandler
import app.dialog.CacheRangeDialog
import app.listeners.ActivityObserver
import app.media.CallbackRouter
import app.util.PrefsUtils
import book.info.listeners.TaggedObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import model.ConfigHolder
import search.SearchResult
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.data.entities.Bookmark
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.service.BaseReadAloudService
import uni.UNIDF2211E.ui.book.bookmark.AllBookmarkActivity
import uni.UNIDF2211E.ui.book.bookmark.BookmarkDialog
import uni.UNIDF2211E.ui.book.changesource.ChangeBookSourceDialog
import uni.UNIDF2211E.ui.book.read.config.AutoReadDialog
import uni.UNIDF2211E.ui.book.read.config.ReadAloudDialog
import uni.UNIDF2211E.ui.book.read.config.ReadLightDialog
import uni.UNIDF2211E.ui.book.read.config.ReadProgressDialog
import uni.UNIDF2211E.ui.book.read.config.ReadSettingDialog
import uni.UNIDF2211E.ui.book.read.config.ReadStyleDialog
import uni.UNIDF2211E.ui.book.read.config.TipConfigDialog
import uni.UNIDF2211E.ui.book.read.page.ReadView
import uni.UNIDF2211E.ui.book.searchContent.SearchContentActivity
import uni.UNIDF2211E.ui.book.toc.TocActivityResult
import uni.UNIDF2211E.ui.replace.ReplaceRuleActivity
import uni.UNIDF2211E.utils.StartActivityContract
import uni.UNIDF2211E.utils.observeEvent
import uni.UNIDF2211E.utils.startActivity
import uni.UNIDF2211E.utils.toastOnUi

/**
 * The reader: opens a book (extra "bookUrl") at its saved chapter and place or at the one asked
 * for, shows the chapter in the reading style, and keeps the place. The menu leads to the table of
 * contents, the reading settings, brightness, progress, caching, reading aloud, auto-paging,
 * bookmarks, search in the book, replace rules and another source. The reading preferences
 * selectText (a long press selects text, with TextActionMenu), keep_light and volumeKeyPage apply.
 */
class ReadBookActivity : FullBaseReadBookActivity(), ConfigHolder.CallBack, ReadView.CallBack,
    ReadMenu.CallBack, SearchMenu.CallBack, AutoReadDialog.Callback, BookmarkDialog.DialogCallback,
    ChangeBookSourceDialog.CallBack, TextActionMenu.CallBack {

    /** Bottom sheets and dialogs open over the reader. */
    var bottomDialogCount = 0
    var openDialogCount = 0

    /**
     * Set while search results are shown; refreshMenu reopens the search menu while it is set, and
     * exitSearchMenu clears it.
     */
    @JvmField
    var isShowingSearchResult = false
    /**
     * The auto-paging loop; showAutoRead and onAutoReadAction check isActive on it to tell running
     * from stopped.
     */
    private var autoPageJob: Job? = null
    /**
     * The timer that ends screen-on, cancelled and replaced on every keepLight call.
     */
    private var keepLightJob: Job? = null
    var textActionMenu: TextActionMenu? = null
        private set

    /**
     * A null result means no chapter was chosen; otherwise its two values go to
     * ConfigHolder.openChapter.
     */
    private val tocLauncher = registerForActivityResult(TocActivityResult()) { result ->
        result?.let { ConfigHolder.openChapter(it.first, it.second) }
    }

    /**
     * The result callbacks here are router and handler objects cast to ActivityResultCallback,
     * hence the suppressed unchecked casts.
     */
    @Suppress("UNCHECKED_CAST")
    private val replaceActivity =
        registerForActivityResult(StartActivityContract(ReplaceRuleActivity::class.java), CallbackRouter(this, 4) as ActivityResultCallback<ActivityResult>)

    @Suppress("UNCHECKED_CAST")
    private val searchContentLauncher =
        registerForActivityResult(StartActivityContract(SearchContentActivity::class.java), ResultHandler(this, 3) as ActivityResultCallback<ActivityResult>)

    val readMenu: ReadMenu get() = binding.readMenu

    override fun initView(savedInstanceState: Bundle?) {
        // initData runs last, once every callback, view and observer is set.
        ConfigHolder.callBack = this
        binding.readView.callBack = this
        ReadBookConfig.upBg()
        applyOrientation()
        applyNightMask()
        viewModel.bookData.observe(this, TaggedObserver(this, 1))
        viewModel.bookData.observe(this, ActivityObserver(this, 1))
        binding.readView.curPage.binding.contentTextView.run {
            customSelectionActionModeCallback = SelectionMode()
            // The listener returns false so the text view's own long-press handling still starts
            // the selection. The check is posted so it runs after that handling, when hasSelection
            // is up to date.
            setOnLongClickListener { post { if (hasSelection()) showTextActionMenu() }; false }
        }
        viewModel.initData(intent)
    }

    override fun observeEvents() {
        observeEvent<Any>("upConfig") { updateLayout() }
        observeEvent<Any>("keep_light") { keepLight() }
    }

    override fun onResume() {
        super.onResume()
        keepLight()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        keepLight()
    }

    /** Keeps the screen on while reading: "-1" always, else for keep_light seconds after the last touch. */
    private fun keepLight() {
        // Cancelling first means only the latest timer can clear the flag.
        keepLightJob?.cancel()
        // An unset or non-numeric keep_light counts as 0 and leaves the flag off, and any negative
        // value keeps it on with no timer. For example, "30" keeps the screen on until 30 seconds
        // after the last touch, since onUserInteraction restarts the countdown.
        val seconds = PrefsUtils.getPrefString(this, "keep_light", null)?.toIntOrNull() ?: 0
        if (seconds == 0) return window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (seconds > 0) keepLightJob = launch {
            delay(seconds * 1000L)
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /** The volume keys turn pages while the menu is hidden (volumeKeyPage). */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Volume up counts as back and passes 1 to turn, and volume down passes 2. While the menu
        // is shown or volumeKeyPage is off, the keys go on to super unconsumed.
        val back = keyCode == KeyEvent.KEYCODE_VOLUME_UP
        if ((back || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) && !binding.readMenu.isShown &&
            PrefsUtils.getPrefBoolean(this, "volumeKeyPage", true)
        ) {
            binding.readView.turn(if (back) 1 else 2)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        savePlace()
    }

    /** Takes the place on the page as the reading place, once the chapter shows, and keeps it with the book. */
    private fun savePlace() {
        // ConfigHolder.save runs even before a chapter shows, keeping the chapterPos it already
        // held.
        if (ConfigHolder.curTextChapter != null) ConfigHolder.chapterPos = binding.readView.curPage.chapterPos
        ConfigHolder.save()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (ConfigHolder.callBack === this) ConfigHolder.callBack = null
    }

    override fun showMenu() = binding.readMenu.runMenuIn()

    override fun upContent() {
        // selectText is read again on every content update, so a changed setting applies with the
        // next chapter shown.
        SelectableToggle(binding).invoke(PrefsUtils.getPrefBoolean(this, "selectText", true))
        binding.readView.refreshContent(true)
    }

    override fun upMenuView() = binding.readMenu.upMenu()

    override fun contentLoadFinish() = binding.readMenu.upMenu()

    fun updateContent() = binding.readView.refreshContent(false)

    /**
     * This and the methods below it down to reloadTheme only call updateLayout; refreshPageAnim
     * alone also reapplies the orientation first.
     */
    fun refreshReadPage() = updateLayout()

    fun applyLayout() = updateLayout()

    fun applyStyle() = updateLayout()

    fun applyPageAnim() = updateLayout()

    fun refreshPageAnim() {
        applyOrientation()
        updateLayout()
    }

    fun upPageAnim() = updateLayout()

    fun refreshPage() = updateLayout()

    fun updateReadStyle() = updateLayout()

    fun reloadTheme() = updateLayout()

    fun refreshMenu() {
        binding.readMenu.upMenu()
        // The search menu comes back only while search results are shown.
        if (isShowingSearchResult) binding.searchMenu.runMenuIn()
    }

    /** Reads the book aloud from the current chapter. */
    fun startAudio() = BaseReadAloudService.play(this)

    /** Reads aloud and shows read-aloud's panel. */
    override fun startReadAloud() {
        startAudio()
        ReadAloudDialog().show(supportFragmentManager, "readAloud")
    }

    override fun openChapterList() {
        // Does nothing when no book is loaded; the chosen chapter returns through tocLauncher.
        ConfigHolder.book?.let { tocLauncher.launch(it.bookUrl) }
    }

    override fun showReadStyle() = ReadSettingDialog().show(supportFragmentManager, "readSetting")

    override fun showLight() = ReadLightDialog().show(supportFragmentManager, "readLight")

    override fun showProgress() = ReadProgressDialog().show(supportFragmentManager, "readProgress")

    override fun showReadStyleDialog() = ReadStyleDialog().show(supportFragmentManager, "readStyle")

    override fun showTipConfig() = TipConfigDialog().show(supportFragmentManager, "tipConfig")

    override fun showAutoRead() {
        // Opening the panel starts auto-paging when it is not running but never stops it; stopping
        // is left to onAutoReadAction.
        if (autoPageJob?.isActive != true) onAutoReadAction()
        AutoReadDialog().show(supportFragmentManager, "autoRead")
    }

    /** A bookmark at the place on the page, with the paragraph there, for the user to note and save. */
    override fun addBookmark() {
        val book = ConfigHolder.book ?: return
        val chapter = ConfigHolder.curTextChapter ?: return
        val page = binding.readView.curPage
        val text = page.binding.contentTextView.text
        // The position is clamped to the page's text, so a place past its end gives an empty
        // excerpt rather than an exception. The excerpt is the first line after the place,
        // trimmed, e.g. "  Hello\nWorld" gives "Hello".
        val pos = page.chapterPos.coerceIn(0, text.length)
        val bookmark = Bookmark(bookName = book.name, bookAuthor = book.author, chapterIndex = ConfigHolder.chapterIndex,
            chapterPos = pos, chapterName = chapter.title, bookText = text.substring(pos).trim().lineSequence().first())
        BookmarkDialog().apply { arguments = bundleOf("bookmark" to bookmark) }.show(supportFragmentManager, "bookmark")
    }

    override fun onSave(position: Int, bookmark: Bookmark) {
        // The position is ignored; only the insert runs, on the IO dispatcher.
        launch(Dispatchers.IO) { appDb.bookmarkDao.insert(bookmark) }
    }

    override fun onDelete(position: Int) {}

    override fun openAllBookmarks() {
        // The bookmark list is given the book's name and author, not its bookUrl.
        val book = ConfigHolder.book ?: return
        startActivity<AllBookmarkActivity> {
            putExtra("bookName", book.name)
            putExtra("bookAuthor", book.author)
        }
    }

    override fun openReplaceRule() = replaceActivity.launch {}

    override fun changeSource() {
        val book = ConfigHolder.book ?: return
        ChangeBookSourceDialog(book.name, book.author).show(supportFragmentManager, "changeSource")
    }

    override val book: Book? get() = ConfigHolder.book

    /** Reads on in the book of the other source at the same chapter, its chapters replacing the old ones. */
    override fun changeBookSource(bookSource: BookSource, book: Book) {
        val old = ConfigHolder.book ?: return
        // The place and group carry over as in BookInfoViewModel.changeTo; with no book loaded,
        // the change is dropped.
        book.durChapterIndex = old.durChapterIndex
        book.durChapterPos = old.durChapterPos
        book.group = old.group
        launch {
            kotlinx.coroutines.withContext(Dispatchers.IO) {
                // Only a shelved book changes stored data: the old row and its chapters go before
                // the new book is inserted. withContext makes reloadBook wait until those writes
                // are done.
                if (ConfigHolder.inBookshelf) {
                    appDb.bookDao.delete(old)
                    appDb.bookChapterDao.delByBook(old.bookUrl)
                    appDb.bookDao.insert(book)
                }
            }
            viewModel.reloadBook(book)
        }
    }

    override fun getSelectedText(): String {
        val view = binding.readView.curPage.binding.contentTextView
        val start = view.selectionStart.coerceAtLeast(0)
        val end = view.selectionEnd.coerceAtLeast(0)
        // The ends may come in either order, or as -1 with no selection; clamping to 0 and
        // ordering them gives a valid range. For example, start 12 and end 5 give characters 5 to
        // 11, and no selection gives an empty string.
        return view.text.substring(minOf(start, end), maxOf(start, end))
    }

    override fun onActionPerformed() {
        textActionMenu?.dismiss()
    }

    override fun close() {
        binding.readView.curPage.binding.contentTextView.clearFocus()
    }

    private fun showTextActionMenu() {
        textActionMenu = textActionMenu ?: TextActionMenu(this, this)
        // The menu is built once and shown a third of the way down the reader.
        textActionMenu!!.show(binding.readView, 0, binding.readView.height / 3)
    }

    /** A long press's selection shows TextActionMenu (copy, share, read aloud) in place of the system's bar. */
    private inner class SelectionMode : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            showTextActionMenu()
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            // Clearing the items while returning true keeps the selection alive with an empty
            // system bar, which leaves TextActionMenu as the only set of actions.
            menu.clear()
            return true
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false

        override fun onDestroyActionMode(mode: ActionMode) {
            // Ending the selection also closes TextActionMenu.
            textActionMenu?.dismiss()
        }
    }

    override fun addToShelf() {
        val book = ConfigHolder.book ?: return
        // The shelf flag is saved through ConfigHolder at once, while the book row is written
        // later on the IO dispatcher. RESULT_OK becomes the reader's result when it finishes.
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
            // Without a search word, the view model's searchQuery is used.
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
        // A call while paging stops it; otherwise a new job starts.
        if (autoPageJob?.isActive == true) {
            autoPageJob?.cancel()
            toastOnUi("自动翻页已关闭")
            return
        }
        autoPageJob = launch {
            while (isActive) {
                // The delay is read on each pass, so a changed autoReadSpeed applies from the next
                // wait; e.g. a speed of 10 turns a screen every 10 seconds.
                delay(ReadBookConfig.autoReadSpeed * 1000L)
                if (!binding.readView.curPage.scrollPage(true)) ConfigHolder.updateReadState(true)
            }
        }
        toastOnUi("自动翻页已开启")
    }

    override fun finish() {
        // The place is saved before the activity goes, and onPause saves it once more afterwards.
        savePlace()
        super.finish()
    }

    companion object {
        /** Brings the reader's page up to date, as a posted action does. */
        @JvmStatic
        fun handleAction(activity: ReadBookActivity) = activity.updateContent()
    }
}
