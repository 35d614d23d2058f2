/*
 * Acts only on the values 0 or 3. It clears the highlight on the page of the current text chapter
 * that holds ConfigHolder.chapterPos, then refreshes the read view with resetOffset false. Any
 * other value, a missing chapter or a missing page does nothing.
 */
package uni.UNIDF2211E.ui.book.read

import model.ConfigHolder
import uni.UNIDF2211E.databinding.ActivityBookReadBinding

class ReadAloudScrollConsumer(private val binding: ActivityBookReadBinding) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        if (it == 0 || it == 3) {
            ConfigHolder.curTextChapter?.let { speech ->
                val chapter = speech.getPage(speech.getPageIndexByCharIndex(ConfigHolder.chapterPos))
                chapter?.let { chapter ->
                    chapter.clearHighlight()
                    binding.readView.refreshContent(resetOffset = false)
                }
            }
        }
    }
}
