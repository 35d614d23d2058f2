/*
 * Routes a popup's dismissal by kind. Kind 0 treats target as a BooksFragment and calls its
 * setupTransition. Any other value treats target as a ReplaceRuleAdapter whose context is a
 * ReplaceRuleActivity, and calls that activity's onPopupDismiss.
 */
package app.bookshelf.handlers

import android.widget.PopupWindow
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BooksFragment
import uni.UNIDF2211E.ui.replace.ReplaceRuleActivity
import uni.UNIDF2211E.ui.replace.ReplaceRuleAdapter

class PopupDismissListener(private val target: Any, private val kind: Int) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        // The casts are unchecked, so a target that does not match its kind throws
        // ClassCastException.
        when (kind) {
            0 -> {
                (target as BooksFragment).setupTransition()
            }
            else -> {
                (target as ReplaceRuleAdapter).context.let { activity ->
                    (activity as ReplaceRuleActivity).onPopupDismiss()
                }
            }
        }
    }
}
