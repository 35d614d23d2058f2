/*
 * A view-model task that has the shape of a group deletion but changes no data.
 */
package rss

import kotlinx.coroutines.CoroutineScope
import uni.UNIDF2211E.ui.rss.source.manage.RssSourceViewModel
import kotlin.coroutines.Continuation

/**
 * Deletes an RSS source group (a view-model task). The app's RSS sources carry no group field, so
 * no stored source names the group and there is nothing to rewrite.
 */
class GroupDeleteBlock(
    @Suppress("UNUSED_PARAMETER") viewModel: RssSourceViewModel,
    @Suppress("UNUSED_PARAMETER") group: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The body is empty: running it writes nothing and returns at once, whatever group is passed.
     */
    override suspend fun invoke(scope: CoroutineScope) {}
}
