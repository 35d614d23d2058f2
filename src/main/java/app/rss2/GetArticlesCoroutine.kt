/*
 * Suspending wrapper that passes the sort name, sort URL, source and page to Rss.getArticles and
 * returns its pair unchanged.
 */
package app.rss2

import uni.UNIDF2211E.data.entities.RssArticle
import uni.UNIDF2211E.data.entities.RssSource

suspend fun getArticlesCoroutine(
    sortName: String,
    sortUrl: String,
    rssSource: RssSource,
    page: Int
): Pair<List<RssArticle>, String> {
    return Rss.getArticles(sortName, sortUrl, rssSource, page)
}
