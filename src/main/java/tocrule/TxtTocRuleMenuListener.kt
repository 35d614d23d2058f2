/*
 * Moves a rule row or deletes it from its popup menu, then refreshes the whole list.
 */
package tocrule

import android.view.MenuItem
import android.widget.PopupMenu
import com.example.flutter_utilapp.R
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.TxtTocRule
import uni.UNIDF2211E.ui.book.local.rule.TxtTocRuleAdapter

/** The row menu of a TXT TOC rule: move it to the top or the bottom of the list, or delete it. */
class TxtTocRuleMenuListener(
    private val adapter: TxtTocRuleAdapter,
    private val item: TxtTocRule
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        val items = adapter.items
        // A rule no longer in the list is ignored, yet the click still counts as handled.
        if (!items.remove(item)) return true
        when (menuItem.itemId) {
            // Moving to the top or the bottom changes only the adapter's list.
            R.id.menu_top -> items.add(0, item)
            R.id.menu_bottom -> items.add(item)
            // The rule is already gone from the list; the database delete runs on its own thread.
            R.id.menu_del -> Thread { appDb.txtTocRuleDao.delete(item) }.start()
        }
        adapter.notifyDataSetChanged()
        return true
    }
}
