package bookinfo

import uni.UNIDF2211E.ui.book.info.BookInfoActivity
import uni.UNIDF2211E.utils.toastOnUi

/** Shows the detail page's book as shelved. */
class AddToShelfCallback(private val activity: BookInfoActivity) : () -> Unit {
    override fun invoke() {
        activity.updateViews()
        activity.toastOnUi("已加入书架")
    }
}
