/*
 * Wraps the reader activity so that calling this object runs ReadBookActivity.handleAction on it.
 */
package uni.UNIDF2211E.ui.book.read

class ActivityActionFunction(private val activity: ReadBookActivity) : () -> Unit {
    override fun invoke() {
        ReadBookActivity.handleAction(activity)
    }
}
