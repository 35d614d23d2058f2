/*
 * While read-aloud is playing, this finds the page of the current text chapter that holds
 * ConfigHolder.chapterPos and clears its highlight. It then locates the line at the given chapter
 * offset and marks that whole paragraph as read aloud. Paragraph edges are the lines that contain
 * a newline. The content is refreshed afterwards.
 */
package uni.UNIDF2211E.ui.book.read

import model.ConfigHolder
import uni.UNIDF2211E.service.BaseReadAloudService

class ChapterStartHighlightCoroutine(
    private val chapterStart: Int,
    private val activity: ReadBookActivity,
) {
    fun run() {
        if (BaseReadAloudService.isPlaying()) {
            ConfigHolder.curTextChapter?.let { speech ->
                val cs = chapterStart - ConfigHolder.chapterPos
                val chapter = speech.getPage(speech.getPageIndexByCharIndex(ConfigHolder.chapterPos))
                chapter?.let { chapter ->
                    chapter.clearHighlight()
                    var curLength = 0
                    // A line matches when cs falls at its start or inside it, so an offset on a
                    // line boundary matches the line that begins there.
                    chapter.lines.forEachIndexed { index, it ->
                        if (cs >= curLength && cs < curLength + it.text.length) {
                            // Walking backwards stops at the first earlier line containing a
                            // newline, which ends the previous paragraph, so that line stays
                            // unmarked.
                            for (i in index - 1 downTo 0) {
                                if (chapter.lines[i].text.contains("\n")) {
                                    break
                                }
                                chapter.lines[i].isReadAloud = true
                            }
                            // Walking forwards marks lines up to and including the first one
                            // containing a newline, which closes the current paragraph.
                            for (i in index..chapter.lines.lastIndex) {
                                if (chapter.lines[i].text.contains("\n")) {
                                    chapter.lines[i].isReadAloud = true
                                    break
                                }
                                chapter.lines[i].isReadAloud = true
                            }
                            // This leaves the innermost let and ends the scan after the first
                            // matching line. updateContent below still runs, even when no page was
                            // found.
                            return@let
                        }
                        curLength += it.text.length
                    }
                }
                activity.updateContent()
            }
        }
    }
}
