/*
 * Calls showLight only when the menu's context implements ReadMenu.CallBack; with any other
 * context nothing happens.
 */
package readbook

import uni.UNIDF2211E.ui.book.read.ReadMenu

/** After the reader's menu is hidden: show the brightness panel. */
class ReadMenuCallback(private val menu: ReadMenu) : () -> Unit {
    override fun invoke() {
        (menu.context as? ReadMenu.CallBack)?.showLight()
    }
}
