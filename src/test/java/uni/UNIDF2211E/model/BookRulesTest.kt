/*
 * Checks the parts of a book source under the plain JUnit runner. AnalyzeUrl fills a search
 * template with key and page, and WebBook.underSource joins a path to the source URL. AnalyzeRule
 * reads fields out of a results page and turns content HTML into text, and LocalBook splits a text
 * file at chapter headings. Each test builds its input inline and compares exact outputs.
 */
package uni.UNIDF2211E.model

import org.junit.Assert.assertEquals
import org.junit.Test
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.model.analyzeRule.AnalyzeRule
import uni.UNIDF2211E.model.old.AnalyzeUrl
import webbook.WebBook

/** The rules a book source is made of: URL templates, page rules, local chapter titles. */
class BookRulesTest {

    private val base = "http://book.example"

    @Test
    fun searchUrlTemplateTakesTheKeyAndPage() {
        // {{key}} and {{page}} are filled in, and the query is split into queryMap, which holds
        // the values unencoded, with the space in 星河 归途 kept.
        val url = AnalyzeUrl("/search?q={{key}}&page={{page}}", "星河 归途", 2, base)
        assertEquals("http://book.example/search", url.url.substringBefore('?'))
        assertEquals(mapOf("q" to "星河 归途", "page" to "2"), url.queryMap)
        assertEquals(AnalyzeUrl.UrlMode.GET, url.urlMode)
        // Options after the URL: a POST form, and the key encoded in the site's charset.
        val post = AnalyzeUrl("/s,{\"method\":\"POST\",\"body\":\"k={{key}}&p={{page}}\",\"charset\":\"gbk\"}", "书", 3, base)
        // The JSON after the comma sets the method, body and charset, while the part before it
        // still resolves against base.
        assertEquals(AnalyzeUrl.UrlMode.POST to "http://book.example/s", post.urlMode to post.url)
        assertEquals("k=%CA%E9&p=3", post.body)
        // A list URL starting with "/" lies under the source URL, path included.
        assertEquals("http://book.example/r18/search?q={{key}}",
            WebBook.underSource(BookSource(bookSourceUrl = "http://book.example/r18"), "/search?q={{key}}"))
    }

    @Test
    fun searchPageRulesReadEachBook() {
        val page = """<div class="book"><img class="cover" src="/cover/m01.jpg"><a class="name" href="/book/m01">星河归途</a>
            <span class="author">作者：南山客</span><p class="intro">一个&amp;故事</p></div>
            <div class="book"><a class="name" href="http://book.example/book/m02">第二本</a><span class="author">北岭</span></div>"""
        // Each div.book is wrapped in its own AnalyzeRule, so the later rules read one book at a
        // time. Relative href and src values are resolved against the page URL, while the absolute
        // m02 link is kept as it is.
        val books = AnalyzeRule(page, "$base/search?q=x").getElements("div.book").map { AnalyzeRule(it) }
        assertEquals(listOf("星河归途", "第二本"), books.map { it.getString("a.name") })
        assertEquals(listOf("$base/book/m01", "$base/book/m02"), books.map { it.getString("a.name@href") })
        // A book with no matching img gives an empty string, not a missing entry, so the two lists
        // stay aligned.
        assertEquals(listOf("$base/cover/m01.jpg", ""), books.map { it.getString("img.cover@src") })
        // The text after ## is removed from the match: 作者：南山客 becomes 南山客, and 北岭, which has no
        // prefix, is unchanged.
        assertEquals(listOf("南山客", "北岭"), books.map { it.getString(".author##作者：") })
        assertEquals("一个&故事", books[0].getString(".intro"))
        val content = AnalyzeRule("<div id=\"content\"><p>　　第一段</p><br><p>二 &amp; 三</p></div>", base).getString("#content@html")
        // htmlToText drops the leading full-width spaces, leaves a single newline between the
        // paragraphs despite the br, and decodes &amp;.
        assertEquals("第一段\n二 & 三", AnalyzeRule.htmlToText(content))
    }

    @Test
    fun localTextSplitsAtChapterTitles() {
        val patterns = LocalBook.defaultTocRules.map { Regex(it.rule, RegexOption.MULTILINE) }
        val text = "序\n第1章 开始\n正文一\n　第二章 继续\n正文二\n"
        // Text before the first heading becomes a chapter titled 前言, and the heading indented with
        // a full-width space is still found, with its title trimmed.
        assertEquals(
            listOf("前言" to "序", "第1章 开始" to "正文一", "第二章 继续" to "正文二"),
            LocalBook.splitChapters(text, patterns)
        )
        // When no heading matches, the whole text becomes one chapter titled 正文.
        assertEquals(listOf("正文" to "没有标题"), LocalBook.splitChapters("没有标题", patterns))
    }
}
