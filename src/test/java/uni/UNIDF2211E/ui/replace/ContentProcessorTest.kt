/*
 * A Robolectric test of ContentProcessor: rules are written with replaceRuleDao, loaded with
 * refreshReplaceRules, and then applied by getContent to a book's title and text.
 */
package uni.UNIDF2211E.ui.replace

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import processor.ContentProcessor
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.ReplaceRule

@RunWith(RobolectricTestRunner::class)
class ContentProcessorTest {

    /**
     * Replace rules change the text, block rules remove it, a scoped rule applies only to its book,
     * title rules only to the title, disabled and invalid rules not at all.
     */
    @Test
    fun rulesApplyByKindScopeAndPlace() {
        appDb.replaceRuleDao.insert(
            ReplaceRule(id = 1, pattern = "\\d+元", replacement = "钱", isRegex = true),
            ReplaceRule(id = 2, pattern = "广告", isReplace = false, isRegex = false),
            ReplaceRule(id = 3, pattern = "他", replacement = "她", scope = "书二", isRegex = false),
            ReplaceRule(id = 4, pattern = "第", replacement = "No.", scopeTitle = true, scopeContent = false, isRegex = false),
            ReplaceRule(id = 5, pattern = "的", replacement = "之", isEnabled = false, isRegex = false),
            ReplaceRule(id = 6, pattern = "(", replacement = "x", isRegex = true),
        )
        // Called after the insert, so the processor works from the rules just stored.
        ContentProcessor.refreshReplaceRules()
        // Traced for 书一: rule 4 turns 第一章 into No.一章. In the text, rule 1 turns 100元 into 钱 and
        // rule 2 drops 广告. Rule 3 is scoped to 书二, rule 5 is disabled, and rule 6's pattern ( is
        // not a valid regex, so 他的钱( remains.
        val (title, text) = ContentProcessor.getContent("书一", "book.example", "第一章", "他的100元广告(")
        assertEquals("No.一章", title)
        assertEquals("他的钱(", text)
        // For 书二, rule 3 also applies and turns 他 into 她.
        assertEquals("她的钱(", ContentProcessor.getContent("书二", "book.example", "", "他的100元广告(").second)
    }
}
