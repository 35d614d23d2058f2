/*
 * Fetches a feed or an article page with the app's HTTP client and parses it with Jsoup.
 * getArticles reads both RSS item and Atom entry elements with the XML parser. It turns each one
 * into an RssArticle tagged with the source URL and the sort name. getContent returns an article
 * page, optionally cut down by a CSS selector. fetch throws on a failed response, and that
 * exception passes out of both public methods.
 */
package app.rss2

import okhttp3.Request
import org.jsoup.Jsoup
import org.jsoup.parser.Parser
import uni.UNIDF2211E.App
import uni.UNIDF2211E.data.entities.RssArticle
import uni.UNIDF2211E.data.entities.RssSource

/**
 * Reads an RSS feed: getArticles takes the items (title, link, date, image) of the feed at
 * sortUrl, or at the source's url when sortUrl is empty; getContent takes the page of an article.
 */
object Rss {

    /**
     * The call runs synchronously on the calling thread, and these suspend functions never switch
     * dispatcher, so callers must keep them off the main thread. use closes the response even when
     * check throws.
     */
    private fun fetch(url: String): String =
        App.instance!!.createHttpClient()!!.newCall(Request.Builder().url(url).build()).execute().use {
            // A non-2xx reply throws IllegalStateException with a message such as "404 Not Found:
            // " followed by the URL.
            check(it.isSuccessful) { "${it.code()} ${it.message()}: $url" }
            it.body()!!.string()
        }

    /** The articles of one page, and the url of the next page ("" when there is none). */
    suspend fun getArticles(sortName: String, sortUrl: String, rssSource: RssSource, page: Int): Pair<List<RssArticle>, String> {
        val url = sortUrl.ifEmpty { rssSource.sourceUrl }
        // The base URL lets Jsoup resolve relative links. The XML parser keeps tag case as
        // written, so pubDate matches.
        val doc = Jsoup.parse(fetch(url), url, Parser.xmlParser())
        // A missing element gives an empty title or link and a null date or image. An Atom link
        // has no text, so its href attribute is used instead.
        val articles = doc.select("item, entry").map { item ->
            RssArticle(
                origin = rssSource.sourceUrl,
                sort = sortName,
                title = item.selectFirst("title")?.text() ?: "",
                link = item.selectFirst("link")?.let { it.text().ifEmpty { it.attr("href") } } ?: "",
                pubDate = (item.selectFirst("pubDate") ?: item.selectFirst("updated"))?.text(),
                image = item.selectFirst("enclosure[type^=image]")?.attr("url")
            )
        }
        return articles to ""
    }

    /** The article's page; ruleContent, when given, is a CSS selector of the part to keep. */
    suspend fun getContent(rssArticle: RssArticle, ruleContent: String, rssSource: RssSource): String? {
        val html = fetch(rssArticle.link)
        // A blank rule, including one of only spaces, returns the whole page without parsing it.
        if (ruleContent.isBlank()) return html
        // Every matching element is kept in document order and joined as outer HTML. If nothing
        // matches, the result is an empty string, not null.
        return Jsoup.parse(html, rssArticle.link).select(ruleContent).outerHtml()
    }
}
