/*
 * Despite its name, only refresh does anything, calling the fragment's loadData2, while load-more
 * requests are ignored.
 */
package app.fenlei

import uni.UNIDF2211E.ui.main.fenlei.FenLeiMaleFragment
import uni.UNIDF2211E.widget.recycler.refresh.RefreshListener

class LoadMoreListener constructor(private val fragment: FenLeiMaleFragment) : RefreshListener {
    override fun onRefresh() {
        fragment.loadData2()
    }

    override fun onLoadMore() {

    }

}
