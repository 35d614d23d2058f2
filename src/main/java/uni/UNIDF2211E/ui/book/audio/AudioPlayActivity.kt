/*
 * The view model loads the book and its chapters, and the activity observes the title, the book
 * and the audio URL. Each new URL replaces the current MediaPlayer. Previous, next and the end of
 * a track all ask the view model for a neighbouring chapter, and the table of contents can jump to
 * any chapter. The player is released before each replacement and in onDestroy, so only one exists
 * at a time.
 */
package uni.UNIDF2211E.ui.book.audio

import android.content.Context
import android.content.Intent
import analytics.AnalyticsUtils
import android.media.MediaPlayer
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import app.click.ClickDispatcher
import app.click.ClickDispatcher2
import app.click.ClickHandler
import app.listener.ActionClickListener
import app.listener.ActionClickListener3
import app.listener.ActivityObserver
import com.example.flutter_utilapp.R
import app.listener.ReadEventObserver
import uni.UNIDF2211E.base.VMFullBaseActivity
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.databinding.ActivityAudioPlayBinding
import uni.UNIDF2211E.ui.book.info.BookInfoActivity
import uni.UNIDF2211E.ui.book.toc.TocActivityResult
import uni.UNIDF2211E.utils.toastOnUi

/**
 * Plays an audio book (extras "bookUrl", "inBookshelf") chapter by chapter: play and pause,
 * previous and next, its table of contents and detail page, brightness and keeping the screen on.
 */
class AudioPlayActivity : VMFullBaseActivity<ActivityAudioPlayBinding, AudioPlayViewModel>() {

    override val binding by lazy { ActivityAudioPlayBinding.inflate(layoutInflater) }
    override val viewModel: AudioPlayViewModel by viewModels()
    /**
     * Null before the first URL arrives, after a failed setup and after onDestroy.
     */
    var player: MediaPlayer? = null
        private set

    @JvmField
    var isFullBrightness = false

    /** Opens the book's detail page. */
    @JvmField
    val bookInfoLauncher = registerForActivityResult(object : ActivityResultContract<Book?, Unit>() {
        // The detail page is looked up by name and author, and both are null when no book is
        // given.
        override fun createIntent(context: Context, input: Book?) = Intent(context, BookInfoActivity::class.java)
            .putExtra("name", input?.name).putExtra("author", input?.author)

        // No result is read back.
        override fun parseResult(resultCode: Int, intent: Intent?) = Unit
    }) {}

    /** Opens the table of contents; the picked chapter plays. */
    @JvmField
    val bookUrlLauncher = registerForActivityResult(TocActivityResult()) { index ->
        index?.let { viewModel.loadChapter(it.first) }
    }

    override fun initView() {
        viewModel.titleData.observe(this, ActivityObserver(this, 1))
        viewModel.bookData.observe(this, ReadEventObserver(this, 2))
        viewModel.audioUrlData.observe(this) { play(it) }
        binding.ivBack.setOnClickListener(ActionClickListener(this, 1))
        binding.ivPlay.setOnClickListener(app.listener.ClickDispatcher(this, 1))
        // No bounds are checked here, so at chapter 0 this asks the view model for chapter -1.
        binding.tvPre.setOnClickListener { viewModel.loadChapter(viewModel.chapterIndex - 1) }
        binding.tvNext.setOnClickListener { viewModel.loadChapter(viewModel.chapterIndex + 1) }
        binding.tvToc.setOnClickListener(ClickDispatcher(this, 0))
        binding.tvInfo.setOnClickListener(app.ui.click.ActionClickListener(this, 1))
        binding.tvLight.setOnClickListener(ClickHandler(this, 0))
        binding.tvKeepOn.setOnClickListener(ActionClickListener3(this, 1))
        binding.ivCover.setOnClickListener(ClickDispatcher2(this, 0))
        // Called after every observer is set, so the first values reach them.
        viewModel.initData(intent)
    }

    private fun play(url: String) {
        // Released first so the old track stops and frees its resources before the new one is
        // created.
        player?.release()
        player = runCatching {
            MediaPlayer().apply {
                setDataSource(url)
                // prepareAsync returns at once, and playback starts only in this prepared
                // callback.
                setOnPreparedListener { it.start() }
                // When a track finishes, playback moves on to the next chapter by itself.
                setOnCompletionListener { viewModel.loadChapter(viewModel.chapterIndex + 1) }
                prepareAsync()
            }
        }.onFailure { toastOnUi("无法播放：${it.localizedMessage}") }.getOrNull()
    }

    /** Shows the book: its cover, and its name as the screen's title. */
    fun upBook(book: Book) {
        title = book.name
        AnalyticsUtils.loadCover(this, book.displayCover)
            .placeholder(R.drawable.image_cover_default)
            .error(R.drawable.image_cover_default)
            .into(binding.ivCover)
    }

    fun togglePlay() {
        // Does nothing until a player exists.
        val player = player ?: return
        if (player.isPlaying) player.pause() else player.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        // Clearing the field keeps togglePlay and play from using the released player.
        player = null
    }
}
