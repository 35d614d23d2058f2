/*
 * Opens the category screen under its own class name, given a category name and index as extras.
 */
package uni.UNIDF2211E.ui.main.fenlei

import android.content.Context
import android.content.Intent

/** A category's book list as the featured page opens it: the category screen (FenLeiChildActivity). */
class BookClassDetailActivity : FenLeiChildActivity() {

    companion object {
        /** The book list of category [name] (the featured page's category shortcuts and buttons). */
        fun createIntent(context: Context, name: String, index: Int): Intent =
            Intent(context, BookClassDetailActivity::class.java).putExtra("name", name).putExtra("index", index)
    }
}
