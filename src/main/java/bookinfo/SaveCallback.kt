/*
 * When invoked, sets the edit activity's result to -1 (Activity.RESULT_OK) and finishes it.
 */
package bookinfo

import uni.UNIDF2211E.ui.book.info.edit.BookInfoEditActivity

class SaveCallback(private val activity: BookInfoEditActivity) : () -> Unit {
    override fun invoke() {
        activity.setResult(-1)
        activity.finish()
    }
}
