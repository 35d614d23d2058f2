/*
 * Turns text selection on or off for the content text view of the read view's current page only.
 */
package uni.UNIDF2211E.ui.book.read

import uni.UNIDF2211E.databinding.ActivityBookReadBinding

class SelectableToggle(private val binding: ActivityBookReadBinding) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        binding.readView.curPage.binding.contentTextView.setSelectAble(value)
    }
}
