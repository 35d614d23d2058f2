/*
 * Starts read-aloud through the menu once the menu is hidden.
 */
package readmenu

import uni.UNIDF2211E.ui.book.read.ReadMenu

/** After the menu is hidden: read the book aloud. */
class ListenBookCallback(private val menu: ReadMenu) : () -> Unit {
    override fun invoke() {
        menu.startReadAloud()
    }
}
