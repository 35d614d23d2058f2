/*
 * Declares only a themed Dialog base and a callback that reports the match choice as one boolean,
 * true for exact.
 */
package dialogs

import android.app.Dialog
import android.content.Context

/** The exact/fuzzy search dialog as the result screen's callback knows it; app.dialog.SearchTypeDialog is one. */
abstract class SearchModeDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    /** Told whether exact matching was picked. */
    interface Callback {
        fun onMatchChanged(exact: Boolean)
    }
}
