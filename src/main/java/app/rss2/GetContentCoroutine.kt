/*
 * Suspending wrapper that returns Rss.getContent's possibly null result for an article, a content
 * rule and a source.
 */
package app.rss2

import uni.UNIDF2211E.data.entities.RssArticle
import uni.UNIDF2211E.data.entities.RssSource

suspend fun getContentCoroutine(
    rssArticle: RssArticle,
    ruleContent: String,
    rssSource: RssSource
): String? {
    return Rss.getContent(rssArticle, ruleContent, rssSource)
}
