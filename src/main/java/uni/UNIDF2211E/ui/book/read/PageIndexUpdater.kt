/*
 * Passes the given index to updateIndex on the current, previous and next page views, so that all
 * three hold the same value.
 */
package uni.UNIDF2211E.ui.book.read

import uni.UNIDF2211E.databinding.ActivityBookReadBinding

class PageIndexUpdater(private val binding: ActivityBookReadBinding) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        binding.readView.run {
            curPage.updateIndex(p1)
            prevPage.updateIndex(p1)
            nextPage.updateIndex(p1)
        }
    }
}
