/*
 * Forwards refresh events to the fragment's loadRemoteBooks, while load-more events do nothing.
 */
package app.fenlei

import uni.UNIDF2211E.ui.main.fenlei.FenLeiFeMaleFragment
import uni.UNIDF2211E.widget.recycler.refresh.RefreshListener

class FenLeiFeMaleRefreshListener constructor(private val fragment: FenLeiFeMaleFragment) :
    RefreshListener {
    override fun onRefresh() {
        fragment.loadRemoteBooks()
    }

    override fun onLoadMore() {

    }
}
