/*
 * A function object that accepts a PageHeightEvent and does nothing with it.
 */
package uni.UNIDF2211E.ui.book.read

import uni.UNIDF2211E.data.event.PageHeightEvent

object NoOpPageHeightConsumer : Function1<PageHeightEvent, Unit> {
    override fun invoke(it: PageHeightEvent) {
    }
}
