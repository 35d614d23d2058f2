/*
 * Shows the sort option picked in the popup as the text of the style activity's tvSort label.
 */
package app.ui.listeners

import uni.UNIDF2211E.ui.config.StyleActivity
import ui.popup.SortPopup

class StyleTitleListener (private val activity: StyleActivity): SortPopup.SortListener{
    override fun onSelected(sort: String) {
        activity.binding.tvSort.text = sort
    }
}
