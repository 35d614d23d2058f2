/*
 * Shows one book's detail screen (cover, contents status, shelf state) and hands the book on to
 * the reader, audio player, contents, edit and change-source screens. The view model owns the book
 * and its chapter list, and the activity reacts to both LiveData values, which are observed before
 * viewModel.initData(intent) starts loading. The reading buttons go through readBook, which saves
 * the book (and shelves it first when not yet shelved) before startReadBook launches the reader
 * for a result. The view model's inBookshelf and bookChanged flags drive the shelf label, the edit
 * button and the result that finish() hands back to the caller.
 */
package uni.UNIDF2211E.ui.book.info

import analytics.AnalyticsUtils
import book.info.listeners.TaggedObserver
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import app.click.ClickDispatcher2
import app.listener.ActionClickListener2
import com.bumptech.glide.Glide
import com.example.flutter_utilapp.R
import prefs.AppPrefs
import com.umeng.analytics.MobclickAgent
import me.jessyan.autosize.AutoSize
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.VMFullBaseActivity
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookChapter
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.databinding.ActivityBookInfoBinding
import uni.UNIDF2211E.ui.book.audio.AudioPlayActivity
import uni.UNIDF2211E.ui.book.changecover.ChangeCoverDialog
import uni.UNIDF2211E.ui.book.changesource.ChangeBookSourceDialog
import uni.UNIDF2211E.ui.book.changesource.ChangeBookSourceViewModel
import uni.UNIDF2211E.ui.book.changesource.ChangeSourceActivityResult
import uni.UNIDF2211E.ui.book.group.GroupSelectDialog
import uni.UNIDF2211E.ui.book.info.edit.BookInfoEditActivity
import uni.UNIDF2211E.ui.book.read.ReadBookActivity
import uni.UNIDF2211E.ui.book.toc.TocActivityResult
import uni.UNIDF2211E.utils.StartActivityContract
import util.ToastUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import webbook.toBook
import java.util.Arrays

@Suppress("DEPRECATION")
class BookInfoActivity : VMFullBaseActivity<ActivityBookInfoBinding, BookInfoViewModel>(),
    GroupSelectDialog.CallBack,
    ChangeBookSourceDialog.CallBack,
    ChangeCoverDialog.CallBack {

    /**
     * A non-null pair from the contents screen is taken as chapter index (first) and position
     * within it (second). The book is marked shelved and changed so finish() reports them, then
     * reading opens at that spot. A null result does nothing.
     */
    private val tocActivityResult = registerForActivityResult(
        TocActivityResult()
    ) {
        it?.let {
            viewModel.inBookshelf = true
            viewModel.bookChanged = true
            viewModel.bookData.value?.let { book ->
                book.durChapterIndex = it.first
                book.durChapterPos = it.second
                readBook(book, false, false)
            }
        }
    }
    /**
     * Only RESULT_OK from the reader or audio player marks the book as shelved; the book is then
     * reloaded from storage.
     */
    private val readBookResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
    { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.inBookshelf = true
            refreshState()
        }
    }

    override val binding by lazy { ActivityBookInfoBinding.inflate(layoutInflater) }
    override val viewModel: BookInfoViewModel by viewModels()
    @JvmField
    val changeSourceViewModel = viewModels<ChangeBookSourceViewModel>()
    /**
     * Becomes true only after a non-empty chapter list arrives; taps on tvToc are ignored until
     * then.
     */
    var tocLoaded = false
    /**
     * Keeps the jumpToRead auto-open to once per screen instance, since chapterListData can emit
     * again after a source change or refresh.
     */
    private var jumpedToRead = false
    var searchBooks = HashSet<SearchBook>()
    /**
     * Reads the current LiveData value, so it is null until the view model has loaded the book.
     */
    override val book: Book?
        get() = viewModel.bookData.value

    /**
     * Opens the edit screen with the book's bookUrl; RESULT_OK back means the stored book changed,
     * so it is reloaded.
     */
    private val bookMarkLauncher =
        registerForActivityResult(StartActivityContract(BookInfoEditActivity::class.java)) {
            if (it.resultCode == RESULT_OK) {
                refreshState()
            }
        }

    /** The change source screen hands back the picked source's book. */
    private val changeSourceResult = registerForActivityResult(ChangeSourceActivityResult()) { searchBook ->
        searchBook ?: return@registerForActivityResult
        launch {
            // The source is looked up by the picked book's origin on the IO dispatcher; if no
            // stored source matches, the pick is dropped.
            val source = withContext(Dispatchers.IO) { appDb.bookSourceDao.getBookSource(searchBook.origin) }
            source?.let { changeBookSource(it, searchBook.toBook()) }
        }
    }

    override fun onResume() {
        super.onResume()
        refreshState()
    }

    @SuppressLint("PrivateResource")
    override fun initData(bundle: Bundle?) {
        // Placeholder text until chapterListData first emits.
        binding.tvToc.text = getString(R.string.loading)
        viewModel.bookData.observe(this, TaggedObserver(this, 0))

        viewModel.chapterListData.observe(this) { updateChapterStatus(false, it) }
        viewModel.initData(intent)
    }

    // Takes the shelved book again from storage, where another screen (edit, reader) may have changed it
    private fun refreshState() {
        viewModel.refreshBook()
    }

    private fun loadCover(book: Book) {
        // Glide refuses to load into a destroyed activity, so late callbacks such as a cover
        // change return early.
        if (isDestroyed) return
        Glide
            .with(this)
            .load(book.displayCover)
            .placeholder(R.drawable.image_cover_default)
            .error(R.drawable.image_cover_default)
            .into(binding.ivCover)
    }

    /**
     * Three states: loading (passed true by changeBookSource), failed (null or empty list), or
     * loaded. Example: a list of 120 chapters sets tocLoaded and shows the title of the chapter at
     * index 119.
     */
    private fun updateChapterStatus(loading:Boolean,chapters: List<BookChapter>?) {
        if (loading) {
            tocLoaded = false
            binding.tvToc.text = getString(R.string.loading)
        } else if (chapters.isNullOrEmpty()) {
            tocLoaded = false
            binding.tvToc.text = getString(R.string.error_load_toc)
        } else {
            tocLoaded = true
            // 直接进入阅读页 (jumpToRead): once the contents are there the reader opens by itself.
            if (AppPrefs.jumpToRead && !jumpedToRead) {
                jumpedToRead = true
                viewModel.bookData.value?.let { readBook(it, false, false) }
            }
            // The label uses only the chapter list but is set only once a book is loaded; with no
            // book it keeps its previous text.
            viewModel.bookData.value?.let { book ->
                binding.tvToc.text = getString(R.string.lasted_show,
                    chapters.last().title)
            }
        }
    }

    /**
     * The reader is started inside the save callback, after the book is written and, for an
     * unshelved book, added to the shelf, so the reader reads current progress from storage.
     */
    fun readBook(book: Book, isAudio: Boolean, isLast: Boolean) {
        if (!viewModel.inBookshelf) {
            viewModel.saveBook {
                viewModel.addToBookshelf {
                    startReadBook(this, book, isAudio, isLast)
                }
            }
        } else {
            viewModel.saveBook {
                startReadBook(this, book, isAudio, isLast)
            }
        }
    }

    /**
     * Binding a book only reloads its cover.
     */
    fun bindBook(book: Book) = loadCover(book)

    fun updateViews() {
        // The label switches between the shelved and unshelved texts; editing is offered only for
        // shelved books.
        binding.tvShelf.text = if (viewModel.inBookshelf) "已在书架" else "加入书架"
        binding.tvEdit.isVisible = viewModel.inBookshelf
    }

    fun openBook(book: Book, isAudio: Boolean, isLast: Boolean) = readBook(book, isAudio, isLast)

    override fun onCoverUrlChanged(coverUrl: String) {
        // The new cover is saved whether or not the book is shelved, since saveBook here is not
        // gated on inBookshelf.
        val book = viewModel.bookData.value ?: return
        book.coverUrl = coverUrl
        viewModel.saveBook(null)
        loadCover(book)
    }

    fun openChapterList() {
        // With no chapters the contents screen would be empty, so a toast shows instead.
        if (viewModel.chapterListData.value.isNullOrEmpty()) {
            ToastUtils.showToast(this, R.string.chapter_list_empty)
            return
        }
        viewModel.bookData.value?.let {
            tocActivityResult.launch(it.bookUrl)
        }
    }

    override fun changeBookSource(bookSource: BookSource, book: Book) {
        // The loading status shows at once; changeTo then replaces the book, and the chapter
        // observer sets the final status when the new list arrives.
        updateChapterStatus(true, null)
        viewModel.changeTo(bookSource, book)
    }

    override fun bindClickListeners() {
        binding.apply {
            ivBack.setOnClickListener { finish() }
            ivShare.setOnClickListener { showShareDialog(this@BookInfoActivity) }
            // Says so and loads the contents from the book source again.
            ivRefresh.setOnClickListener(ClickDispatcher2(this@BookInfoActivity, 4))
            llRead.setOnClickListener {
                viewModel.bookData.value?.let { readBook(it, false, false) }
            }
            llChapter.setOnClickListener { openChapterList() }
            llAudio.setOnClickListener {
                viewModel.bookData.value?.let { readBook(it, true, false) }
            }
            tvShelf.setOnClickListener(ActionClickListener2(this@BookInfoActivity, 2))
            tvToc.setOnClickListener {
                // Opens the latest chapter (isLast) only once contents are loaded, since
                // startReadBook derives the index from totalChapterNum.
                if (tocLoaded) {
                    viewModel.bookData.value?.let { readBook(it, false, true) }
                }
            }
            tvAuthor.setOnClickListener { }
            tvName.setOnClickListener { }
            tvChangeSource.setOnClickListener {
                // The change-source screen is given the book's name and author as a pair.
                book?.let { changeSourceResult.launch(it.name to it.author) }
            }
            ivCover.setOnClickListener {
                book?.let { ChangeCoverDialog(it.name, it.author).show(supportFragmentManager, "changeCover") }
            }
            tvChangeGroup.setOnClickListener {
                book?.let { GroupSelectDialog(it.group).show(supportFragmentManager, "groupSelect") }
            }
            tvEdit.setOnClickListener {
                book?.let { bookMarkLauncher.launch { putExtra("bookUrl", it.bookUrl) } }
            }
        }
    }

    override fun finish() {
        // A result is set only when bookChanged is true: shelf state, openChapter and the reading
        // position. Example: after picking chapter 5 at position 300 in contents, the caller gets
        // index 5 and pos 300. Otherwise no result is set.
        viewModel.bookData.value?.let {
            if (viewModel.bookChanged) {
                val resultIntent = Intent()
                resultIntent.putExtra("inBookShelf", viewModel.inBookshelf)
                resultIntent.putExtra("openChapter", true)
                resultIntent.putExtra("index", it.durChapterIndex)
                resultIntent.putExtra("pos", it.durChapterPos)
                setResult(RESULT_OK, resultIntent)
                super.finish()
                return
            }
        }
        super.finish()
    }

    override fun onGroupSelected(requestCode: Int, groupId: Long) {
        viewModel.bookData.value?.let {
            // The group id is written into the loaded book before any save.
            it.group = groupId
        }
        if (viewModel.inBookshelf) {
            viewModel.saveBook(null)
        } else {
            // An unshelved book is saved and marked shelved only for a group id above 0; with 0 or
            // less it stays unsaved.
            if (groupId > 0) {
                viewModel.saveBook(null)
                viewModel.inBookshelf = true
                refreshState()
            }
        }
    }

    companion object {
        fun startReadBook(
            activity: BookInfoActivity,
            book: Book,
            isAudio: Boolean,
            isLast: Boolean
        ) {
            // Books whose type is 1 go to the audio player whatever isAudio and isLast say.
            if (book.type == 1) {
                activity.readBookResult.launch(
                    Intent(activity, AudioPlayActivity::class.java)
                        .putExtra("bookUrl", book.bookUrl)
                        .putExtra("inBookshelf", activity.viewModel.inBookshelf)
                )
            } else if (isLast) {
                activity.readBookResult.launch(
                    Intent(activity, ReadBookActivity::class.java)
                        .putExtra("bookUrl", book.bookUrl)
                        .putExtra("inBookshelf", activity.viewModel.inBookshelf)
                        .putExtra("tocChanged", false)
                        .putExtra("isAudio", isAudio)
                        .putExtra("openChapter", true)
                        .putExtra("index", book.totalChapterNum - 1)
                        .putExtra("chapterPos", 0)
                )
            } else {
                // No chapter extras are sent here, so the reader picks where to open.
                activity.readBookResult.launch(
                    Intent(activity, ReadBookActivity::class.java)
                        .putExtra("bookUrl", book.bookUrl)
                        .putExtra("inBookshelf", activity.viewModel.inBookshelf)
                        .putExtra("tocChanged", false)
                        .putExtra("isAudio", isAudio)
                )
            }
        }

        fun showShareDialog(activity: BookInfoActivity) {
            // The event is reported to both Umeng and AnalyticsUtils before any check, even if
            // sharing later fails.
            MobclickAgent.onEvent(App.instance!!, "INFO_SHARE")
            AnalyticsUtils.reportEvent(
                App.instance!!,
                "INFO_SHARE",
                Arrays.asList("INFO_SHARE")
            )
            // From Android 6.0 on, sharing proceeds only when the app may write system settings;
            // otherwise a dialog offers the settings page for this package.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.System.canWrite(activity)) {
                    activity.shareApp()
                } else {
                    val dialog = AlertDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage("分享软件需要权限")
                        .setPositiveButton(
                            "确定"
                        ) { _, _ ->
                            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                            intent.data = Uri.parse("package:" + activity.packageName)
                            activity.startActivity(intent)
                        }
                        .setNegativeButton(
                            "取消"
                        ) { _, _ -> }
                        .create()
                    // AutoSize adaptation is turned off while the dialog shows and turned back on
                    // when it is dismissed, so the dialog draws at unscaled density.
                    dialog.setOnDismissListener { AutoSize.autoConvertDensityOfGlobal(activity) }
                    AutoSize.cancelAdapt(activity)
                    dialog.show()
                }
            } else {
                activity.shareApp()
            }
        }
    }

    override fun resetBookState(){
        // Saves, then adds the book to the shelf, with no further step once both finish.
        viewModel.saveBook {
            viewModel.addToBookshelf {
                 
            }
        }
    }

    private fun shareApp() {

        val pm = packageManager
        val ai: ApplicationInfo?
        try {
            // The shared file is the installed package file found through
            // ApplicationInfo.sourceDir, sent with ACTION_SEND through a chooser.
            ai = pm.getApplicationInfo(packageName, 0)
            val uri = Uri.fromFile(File(ai.sourceDir))
            val share = Intent(Intent.ACTION_SEND)
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            // 通过后缀名得到type
            var type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
            // 如果识别不出来，设置通配符
            if (type == null) {
                type = "*/*"
            }
            share.setType(type)
            share.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(share, "发送至"))
        } catch (e: Exception) {
            // Any failure, such as the package not being found, is only printed to the log.
            e.printStackTrace()
        }
    }
}
