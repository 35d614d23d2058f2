/*
 * Handles taps in the Grid2Adapter grid by opening SearchActivity with the tapped book's title.
 * requireActivity throws if the fragment is not attached.
 */
package ui.search

import uni.UNIDF2211E.data.bean.CustomBookBean
import uni.UNIDF2211E.ui.adapter.Grid2Adapter
import uni.UNIDF2211E.ui.book.search.SearchActivity
import uni.UNIDF2211E.ui.main.jingxuan.JingXuanFragment

class Grid2ClickListener(val fragment: JingXuanFragment) : Grid2Adapter.ItemClickListener {
    override fun onItemClick(customBookBean: CustomBookBean) {
        SearchActivity.start(fragment.requireActivity(), customBookBean.title, true)
    }
}
