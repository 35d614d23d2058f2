/*
 * Calls SearchMenu.search with a null argument once the bar is hidden.
 */
package readmenu

import uni.UNIDF2211E.ui.book.read.SearchMenu

/** After the search bar is hidden: back to the search screen. */
class SearchMenuCallback(private val menu: SearchMenu) : () -> Unit {
    override fun invoke() {
        menu.search(null)
    }
}
