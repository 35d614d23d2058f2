package ze

import model.ConfigHolder
import uni.UNIDF2211E.ui.book.read.page.PageView
import uni.UNIDF2211E.ui.book.read.page.entities.TextChapter

/**
 * A chapter that read-aloud has moved through and the page view that shows it, posted to the UI
 * thread (app.ui.ActionRunnable case 0).
 */
class SpeechChapter(@JvmField val pageView: PageView, @JvmField val chapter: TextChapter?) {
    companion object {
        /** Shows the chapter again, its read-aloud line marked, where the reader has scrolled to. */
        @JvmStatic
        fun onPosted(speech: SpeechChapter) =
            speech.pageView.setContent(speech.chapter, ConfigHolder.chapterCount, false)
    }
}
