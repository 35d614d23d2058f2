/*
 * Rebuilds the activity's article pages by calling upFragments.
 */
package rss

import uni.UNIDF2211E.ui.rss.article.RssSortActivity

/** After the RSS source is read again: its article pages are rebuilt. */
class RssSortCallback(private val activity: RssSortActivity) : () -> Unit {
    override fun invoke() = activity.upFragments()
}
