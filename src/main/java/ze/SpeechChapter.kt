package ze

import uni.UNIDF2211E.ui.book.read.page.PageView
import uni.UNIDF2211E.ui.book.read.page.entities.TextChapter

/**
 * A chapter that read-aloud has moved through and the page view that shows it, posted to the UI
 * thread (app.ui.ActionRunnable case 0, which hands it to PageView.onPosted).
 */
class SpeechChapter(@JvmField val pageView: PageView, @JvmField val chapter: TextChapter?)
