/*
 * Opens the chapter list through the menu once the menu is hidden.
 */
package readmenu

import uni.UNIDF2211E.ui.book.read.ReadMenu

/** After the menu is hidden: open the table of contents. */
class OpenCatalogueAction(private val menu: ReadMenu) : () -> Unit {
    override fun invoke() {
        menu.openChapterList()
    }
}
