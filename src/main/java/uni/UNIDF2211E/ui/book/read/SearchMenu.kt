/*
 * Holds the in-book search finds in searchResults and a selected index into them, and keeps the
 * bar's count label and step buttons in line with that index. The host fills searchResults, then
 * calls updateSelectedIndex or runMenuIn to refresh the bar. Stepping with the buttons moves the
 * index and asks the host to open the new find. close clears the finds and tells the host the
 * search is over.
 */
package uni.UNIDF2211E.ui.book.read

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import search.SearchResult
import uni.UNIDF2211E.databinding.ViewSearchMenuBinding
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.visible

/**
 * The bar of an in-book search: where the current find is among all, previous and next find, and
 * a way back to the search screen. The host (CallBack) opens the finds.
 */
class SearchMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface CallBack {
        fun openSearchActivity(searchWord: String?)
        fun openSearchResult(searchResult: SearchResult)
        fun exitSearchMenu()
    }

    val binding = ViewSearchMenuBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Filled and cleared from outside. The label does not refresh on its own, so after changing
     * the list call updateResults or updateSelectedIndex.
     */
    @JvmField
    val searchResults = ArrayList<SearchResult>()
    private var selectedIndex = 0
    private val callBack: CallBack? get() = context as? CallBack

    /**
     * Null when the list is empty or the index lies past its end.
     */
    val selectedSearchResult: SearchResult? get() = searchResults.getOrNull(selectedIndex)

    /** The bar (leftPanel) with the count (labelText) and 关闭 (rightPanel); the two buttons step back and on. */
    init {
        binding.leftPanel.setOnClickListener(app.listener.ClickDispatcher(this, 5))
        binding.labelText.setOnClickListener(app.listeners.ActionClickListener(this, 3))
        // Steps past either end are dropped by select.
        binding.searchFab.setOnClickListener { select(selectedIndex - 1) }
        binding.scanFab.setOnClickListener { select(selectedIndex + 1) }
        binding.rightPanel.setOnClickListener(app.listener.ClickListener(this, 5))
    }

    fun updateSelectedIndex(index: Int) {
        // The index is clamped to the list: with 5 finds, 7 becomes 4 and -1 becomes 0. With no
        // finds the upper bound is raised to 0, giving coerceIn the valid range 0..0 instead of
        // 0..-1, which would throw.
        selectedIndex = index.coerceIn(0, (searchResults.size - 1).coerceAtLeast(0))
        updateResults()
    }

    private fun select(index: Int) {
        // Unlike updateSelectedIndex, an out-of-range step is dropped rather than clamped, so the
        // host is not asked to reopen the current find.
        if (index !in searchResults.indices) return
        updateSelectedIndex(index)
        selectedSearchResult?.let { callBack?.openSearchResult(it) }
    }

    fun updateResults() {
        binding.labelText.text =
            if (searchResults.isEmpty()) "无结果" else "${selectedIndex + 1}/${searchResults.size}"
        binding.searchFab.isEnabled = selectedIndex > 0
        binding.scanFab.isEnabled = selectedIndex < searchResults.size - 1
    }

    /** Back to the search screen with the query (that of the current find when null). */
    fun search(query: String?) {
        // When both the argument and the current find are missing, the host receives null.
        callBack?.openSearchActivity(query ?: selectedSearchResult?.query)
    }

    fun runMenuIn() {
        updateResults()
        visible()
    }

    fun hideMenu(onMenuOutEnd: (() -> Unit)?) {
        gone()
        onMenuOutEnd?.invoke()
    }

    fun hideMenuThen(onMenuOutEnd: () -> Unit) = hideMenu(onMenuOutEnd)

    companion object {
        /** Leaves the search: the bar goes and the finds are forgotten. */
        @JvmStatic
        fun close(menu: SearchMenu) {
            menu.hideMenu(null)
            // The finds are cleared but selectedIndex is kept; updateSelectedIndex clamps it again
            // once new finds arrive.
            menu.searchResults.clear()
            menu.callBack?.exitSearchMenu()
        }

        @JvmStatic
        fun onCloseClick(menu: SearchMenu) = close(menu)

        @JvmStatic
        fun onMenuButtonClick(menu: SearchMenu) = menu.search(null)
    }
}
