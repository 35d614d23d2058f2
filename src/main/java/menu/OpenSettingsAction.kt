/*
 * Does nothing when the menu's context does not implement ReadMenu.CallBack.
 */
package menu

import uni.UNIDF2211E.ui.book.read.ReadMenu

/** After the reader's menu is hidden: open the reading settings. */
class OpenSettingsAction(private val menu: ReadMenu) : () -> Unit {
    override fun invoke() {
        (menu.context as? ReadMenu.CallBack)?.showReadStyle()
    }
}
