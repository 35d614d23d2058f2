/*
 * Follows an audio book from the shelf's search to playback: it searches for 夜航电台, opens the
 * detail page, checks the book is type 1, and starts AudioPlayActivity. ShadowMediaPlayer is set
 * to accept every data source and record it, so the test can check which sound URL the player got.
 * The test then toggles play and pause and follows the contents and detail links.
 */
package uni.UNIDF2211E.ui.book.audio

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.nextStarted
import uni.UNIDF2211E.startedActivity
import uni.UNIDF2211E.ui.book.info.BookInfoActivity
import uni.UNIDF2211E.ui.book.search.ResultActivity
import uni.UNIDF2211E.ui.book.search.SearchActivity
import uni.UNIDF2211E.ui.book.toc.TocActivity
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BooksFragment
import uni.UNIDF2211E.ui.main.idleUntil
import uni.UNIDF2211E.ui.main.mainOnPage
import uni.UNIDF2211E.ui.main.row
import uni.UNIDF2211E.ui.main.tab

/** An audio book of the bundled audio source (the stand-in book site's /audio section). */
@RunWith(RobolectricTestRunner::class)
class AudioBookTest {

    /** Found by search, its detail page plays it: the chapter's sound plays and pauses; the screen's
     *  table of contents and detail link open. */
    @Test
    fun audioBookPlaysAndPauses() {
        val played = mutableListOf<DataSource>()
        // The platform player is the host: it takes any sound and is ready at once.
        ShadowMediaPlayer.setMediaInfoProvider { source: DataSource ->
            played += source
            // Each source reports 1000 ms of media and a preparation delay of 0, so the player is
            // prepared immediately.
            ShadowMediaPlayer.MediaInfo(1000, 0)
        }
        mainOnPage(1).tab<BooksFragment>().binding.ivSearch.performClick()
        val search = startedActivity<SearchActivity>()
        search.binding.etSearch.setText("夜航电台")
        search.binding.ivSearch.performClick()
        val results = startedActivity<ResultActivity>()
        results.binding.recyclerView.row(0).performClick()
        val info = startedActivity<BookInfoActivity>()
        idleUntil { info.viewModel.bookData.value != null }
        // The book must be loaded, with type 1 for this audio book, before the llAudio row is
        // clicked.
        assertEquals(1, info.viewModel.bookData.value!!.type)
        info.binding.llAudio.performClick()

        val audio = startedActivity<AudioPlayActivity>()
        // Waits until the first chapter is both shown and playing.
        idleUntil { audio.binding.titleText.text == "第1章" && audio.player?.isPlaying == true }
        // Exactly one source was played, the first chapter's sound, so no other chapter reached
        // the player first.
        assertEquals(listOf(DataSource.toDataSource("http://book.example/audio/sound/a01/1.wav")), played)
        assertEquals(2, appDb.bookChapterDao.getChapterList("http://book.example/audio/book/a01").size)
        // ivPlay toggles: one click pauses and the next resumes.
        audio.binding.ivPlay.performClick()
        assertFalse(audio.player!!.isPlaying)
        audio.binding.ivPlay.performClick()
        assertTrue(audio.player!!.isPlaying)

        audio.binding.tvToc.performClick()
        // Each link starts its screen, read back as the next started intent.
        assertEquals(TocActivity::class.java.name, nextStarted().component!!.className)
        audio.binding.tvInfo.performClick()
        assertEquals(BookInfoActivity::class.java.name, nextStarted().component!!.className)
    }
}
