/*
 * Ignores the received string and asks the read view to refresh its pages.
 */
package uni.UNIDF2211E.ui.book.read

import uni.UNIDF2211E.databinding.ActivityBookReadBinding

class ReadViewRefreshConsumer(private val binding: ActivityBookReadBinding) : Function1<String, Unit> {
    override fun invoke(it: String) {
        binding.readView.refreshPages()
    }
}
