package bookinfo

import uni.UNIDF2211E.ui.book.info.BookInfoActivity

/** Shows the detail page's book as no longer shelved. */
class DeleteBookCallback(private val activity: BookInfoActivity) : () -> Unit {
    override fun invoke() = activity.updateViews()
}
