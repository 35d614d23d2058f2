/*
 * Shows the book sources from the database in a RecyclerView that supports drag-select and
 * dragging rows, and turns bus events into actions on those sources. setupAdapter attaches the
 * touch helpers and starts upBookSource. upBookSource replaces any earlier collection job with one
 * that reads the full or search-filtered source flow, sorts each emitted list by sortMode and
 * sortAscending, and passes it to the adapter. The enable, disable, top, bottom and delete events
 * hand adapter.selectedSources() to the activity-scoped BookSourceViewModel, and delete asks for
 * confirmation first.
 */
package uni.UNIDF2211E.ui.book.source.manage

import analytics.AnalyticsUtils
import android.annotation.SuppressLint
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.android.material.snackbar.Snackbar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding
import dialog.ConfirmDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logging.AppLog
import app.util.FlowAndAdHelpers
import app.util.StringCompare
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseFragment
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.bean.SearchSourceBean
import uni.UNIDF2211E.data.bean.SeletionBean
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.databinding.FragmentNeizhiBinding
import uni.UNIDF2211E.ui.widget.recycler.DragSelectTouchHelper
import uni.UNIDF2211E.ui.widget.recycler.ItemTouchCallback
import uni.UNIDF2211E.utils.observeEvent

class BookSourceDaoRuFragment :
    BaseFragment(com.example.flutter_utilapp.R.layout.fragment_neizhi), BookSourceAdapter.Callback {

    /**
     * Built from requireView(), so it can only be read once the fragment's view exists, as in
     * initView and the event handlers.
     */
    private val binding by viewBinding { fragment: Fragment -> FragmentNeizhiBinding.bind(fragment.requireView()) }
    /**
     * activityViewModels shares one BookSourceViewModel instance with the host activity and any
     * other fragment that asks for it there.
     */
    private val viewModel by activityViewModels<BookSourceViewModel>()
    /**
     * Created on first use with the activity as context; this fragment serves as the adapter's
     * Callback.
     */
    val adapter by lazy { BookSourceAdapter(requireActivity(), this) }

    /**
     * Together with sortMode it picks the comparator in upBookSource; with the defaults true and
     * 1, no ascending branch matches, so the database order is kept.
     */
    private var sortAscending = true

    private var sortMode: Int = 1
    /**
     * Holds the running list collection so that a new search can cancel it.
     */
    private var upBookSourceJob: Job? = null
    /**
     * Kept so that repeated checkSource messages change the text of one snackbar instead of
     * stacking new ones.
     */
    private var snackbar: Snackbar? = null

    override fun initView(view: View) {
        setupAdapter()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initEvents() {
        observeEvent<String>("checkSource") {
            // setText returns the existing snackbar, so the elvis branch runs only while none is
            // stored; it then builds an indefinite snackbar whose close action dismisses it.
            snackbar?.setText(it) ?: Snackbar.make(binding.rootLayout, it, Snackbar.LENGTH_INDEFINITE)
                .apply {
                    setAction("关闭") { snackbar?.dismiss() }
                    show()
                    snackbar = this
                }
        }
        observeEvent<SearchSourceBean>("UP_BOOK_SOURCE") { upBookSource(it.keyWord) }
        // Int-payload events act only on the value 1; any other value is ignored.
        observeEvent<Int>("BOOK_SOURCE_SELECT_ALL") {
            if (it == 1) {
                adapter.selectAll()
            }
        }
        observeEvent<Int>("REVERT_SELECTION") {
            if (it == 1) {
                adapter.revertSelection()
            }
        }
        observeEvent<Int>("ENABLE_SELECTION") {
            if (it == 1) {

                // The selection is read when the event arrives, so the view model gets whatever is
                // checked at that moment.
                viewModel.enableSelection(adapter.selectedSources())
            }
        }
        observeEvent<Int>("DISABLE_SELECTION") {
            if (it == 1) {

                viewModel.disableSelection(adapter.selectedSources())
            }
        }
        observeEvent<Int>("TOP_SOURCE") {
            if (it == 1) {

                // The selected list is spread into the view model's vararg parameter.
                viewModel.topSource(*adapter.selectedSources().toTypedArray())
            }
        }
        observeEvent<Int>("BOTTOM_SOURCE") {
            if (it == 1) {

                viewModel.bottomSource(*adapter.selectedSources().toTypedArray())
            }
        }
        observeEvent<Int>("REFRESH_SELECTION_SIZE") {
            if (it == 1) {
                refreshSelectionSize()
            }
        }
        observeEvent<Int>("SHOW_TOAST_SOURCE") {
        }

        // Any edit event rebinds every row, whatever its Boolean value.
        observeEvent<Boolean>("SOURCE_EDIT") {
            adapter.notifyDataSetChanged()
        }
        observeEvent<Int>("DELETE_BOOK_SOURCE") {
            if (it == 1) {
                // Deletion waits for the confirm button, and the listener reads the selection only
                // at that point.
                showAlertDialog(
                    "确认删除书源？",
                    "取消",
                    "确定",
                    DeleteAllConfirmListener(this)
                )
            }
        }
    }

    /**
     * A nested class can reach the fragment's private viewModel; it keeps a reference to the
     * fragment for as long as the dialog holds the listener.
     */
    private class DeleteAllConfirmListener(private val fragment: BookSourceDaoRuFragment) :
        ConfirmDialog.DialogActionListener {
        override fun onConfirm(dialog: Dialog) {
            // The event is reported to both analytics services before deleting; App.instance!!
            // throws if the instance is null.
            MobclickAgent.onEvent(App.instance!!, "ALL_DELETE_SHUYUAN")
            AnalyticsUtils.logEvent(
                App.instance!!,
                "ALL_DELETE_SHUYUAN",
                listOf("ALL_DELETE_SHUYUAN")
            )
            dialog.dismiss()
            // The dialog is closed first, then every source selected at confirm time is deleted in
            // one call.
            fragment.viewModel.delete(*fragment.adapter.selectedSources().toTypedArray())
        }

        override fun onCancel(dialog: Dialog) {
            dialog.dismiss()
        }
    }

    override fun loadData() {
    }

    override fun update(vararg bookSource: BookSource) {
        viewModel.update(*bookSource)
    }

    override fun checkAllSources() {
        viewModel.checkAllSources()
    }

    /**
     * Logs the event, asks the view model to move this source to the top, and redraws its row at
     * the index it has in the adapter now.
     */
    override fun onTopSource(source: BookSource) {
        MobclickAgent.onEvent(App.instance!!, "TOP_SETTING_SHUYUAN")
        AnalyticsUtils.logEvent(App.instance!!, "TOP_SETTING_SHUYUAN", listOf("TOP_SETTING_SHUYUAN"))
        viewModel.topSource(source)
        adapter.notifyItemChanged(adapter.sources.indexOf(source))
    }

    override fun setupAdapter() {
        binding.recyclerView.adapter = adapter
        // Slide selection works on the adapter's selection object; the slide area is set before
        // the helper is attached and enabled.
        val recyclerViewDragSelectTouchHelper = DragSelectTouchHelper(adapter.selection)
        recyclerViewDragSelectTouchHelper.setSlideArea(16, 50)
        recyclerViewDragSelectTouchHelper.attachToRecyclerView(binding.recyclerView)
        recyclerViewDragSelectTouchHelper.enableSlideSelect()
        // canDrag lets ItemTouchHelper move rows through ItemTouchCallback.
        val callback = ItemTouchCallback(adapter)
        callback.canDrag = true
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(binding.recyclerView)
        // Starts the unfiltered load, so the list fills as soon as the view is set up.
        upBookSource(null)
    }

    override fun refreshSelectionSize() {
        // With 3 of 20 rows selected this posts SeletionBean(3, 20); ENABLE_SIZE counts the
        // enabled sources across the whole adapter list, not only the selected ones.
        val selectionSize = adapter.selectedSources().size
        val itemCount = adapter.itemCount
        LiveEventBus.get<SeletionBean>("SELECTION_SIZE")
            .post(SeletionBean(selectionSize, itemCount))
        LiveEventBus.get<Int>("ENABLE_SIZE").post(adapter.sources.count { it.enabled })
    }

    fun upBookSource(searchKey: String?) {
        // Cancelling first keeps a single collector; otherwise an older query's flow would keep
        // calling setItems over the new results.
        upBookSourceJob?.cancel()
        upBookSourceJob = launch {
            // A null or empty key loads the full list; a key "abc" is passed to the search query
            // as "%abc%".
            val flow = if (searchKey.isNullOrEmpty()) {
                appDb.bookSourceDao.flowGroupOut()
            } else {
                appDb.bookSourceDao.flowSearchOut("%$searchKey%")
            }
            // Sorting runs inside map, so each list the database emits is sorted again and keeps
            // the chosen order.
            FlowAndAdHelpers.flowAsIs(flow).map { sources ->
                var sortedList: List<BookSource> = sources
                // sortMode: 2 name, 3 url, 4 weight, 5 update time, 6 enabled, 7 respond time
                if (sortAscending) {
                    // Example with weights 5, 1, 3: mode 4 gives 1, 3, 5 here and 5, 3, 1 in the
                    // descending branch. Mode 5 here sorts the newest update first and the
                    // descending branch the oldest first. Mode 6 puts enabled sources first here
                    // and disabled ones first there, with names ascending in both.
                    when (sortMode) {
                        4 -> {
                            sortedList = sortedList.sortedWith(SortByWeightComparator())
                        }

                        2 -> {
                            sortedList = sortedList.sortedWith(SortByNameComparator)
                        }

                        3 -> {
                            sortedList = sortedList.sortedWith(SortByUrlComparator())
                        }

                        5 -> {
                            sortedList = sortedList.sortedWith(SortByLastUpdateDescComparator())
                        }

                        7 -> {
                            sortedList = sortedList.sortedWith(SortByRespondTimeComparator())
                        }

                        6 -> {
                            sortedList = sortedList.sortedWith(SortByEnabledThenNameDescComparator())
                        }
                    }
                } else {
                    // In descending order an unmatched sortMode, including the default 1, falls to
                    // the else branch and goes through reversed() instead of keeping the database
                    // order.
                    when (sortMode) {
                        4 -> {
                            sortedList = sortedList.sortedWith(SortByWeightDescComparator())
                        }

                        2 -> {
                            sortedList = sortedList.sortedWith(SortByNameReversedComparator())
                        }

                        3 -> {
                            sortedList = sortedList.sortedWith(SortByUrlDescComparator())
                        }

                        5 -> {
                            sortedList = sortedList.sortedWith(SortByLastUpdateComparator())
                        }

                        7 -> {
                            sortedList = sortedList.sortedWith(SortByRespondTimeDescComparator())
                        }

                        6 -> {
                            sortedList = sortedList.sortedWith(SortByNameDescComparator)
                        }
                        else -> sortedList = sortedList.reversed()
                    }
                }
                return@map sortedList
            }.catch {
                AppLog.put("书源界面更新书源出错", it)
            }.collect {
                // The new list goes to the adapter together with its diff callback.
                adapter.setItems(it, adapter.diffItemCallback)
                // The collector pauses 500 ms after each update before it takes the next list.
                delay(500)
            }
        }
    }

    /**
     * compareValues orders null weights before non-null ones.
     */
    private class SortByWeightComparator : Comparator<BookSource> {
        override fun compare(source1: BookSource, source2: BookSource): Int {
            return compareValues(source1.weight, source2.weight)
        }
    }

    /**
     * A stateless object that orders sources by name through StringCompare.
     */
    object SortByNameComparator : Comparator<BookSource> {
        override fun compare(source1: BookSource, source2: BookSource): Int {
            return StringCompare.compare(source1.bookSourceName, source2.bookSourceName)
        }
    }

    /**
     * Disabled sources (0) sort before enabled ones (1), with names in StringCompare order within
     * each group.
     */
    object SortByNameDescComparator : Comparator<BookSource> {
        override fun compare(source1: BookSource, source2: BookSource): Int {
            var comparison = (if (source1.enabled) 1 else 0).compareTo(if (source2.enabled) 1 else 0)
            if (comparison == 0) {
                comparison = StringCompare.compare(source1.bookSourceName, source2.bookSourceName)
            }
            return comparison
        }
    }

    class SortByUrlComparator : Comparator<BookSource> {
        override fun compare(source1: BookSource, source2: BookSource): Int {
            return compareValues(source1.bookSourceUrl, source2.bookSourceUrl)
        }
    }

    private class SortByRespondTimeComparator : Comparator<BookSource> {
        override fun compare(source1: BookSource, source2: BookSource): Int {
            return compareValues(source1.respondTime, source2.respondTime)
        }
    }

    /**
     * The arguments are swapped, so update times 100 and 200 come out as 200, then 100.
     */
    class SortByLastUpdateDescComparator : Comparator<BookSource> {
        override fun compare(source1: BookSource, source2: BookSource): Int {
            return compareValues(source2.lastUpdateTime, source1.lastUpdateTime)
        }
    }

    /**
     * Negating the enabled comparison puts enabled sources first, and name order breaks ties.
     */
    private class SortByEnabledThenNameDescComparator : Comparator<BookSource> {
        override fun compare(source1: BookSource, source2: BookSource): Int {
            var comparison = -((if (source1.enabled) 1 else 0).compareTo(if (source2.enabled) 1 else 0))
            if (comparison == 0) {
                comparison = StringCompare.compare(source1.bookSourceName, source2.bookSourceName)
            }
            return comparison
        }
    }

    /**
     * The swapped arguments reverse the StringCompare name order.
     */
    private class SortByNameReversedComparator : Comparator<BookSource> {
        override fun compare(source1: BookSource, source2: BookSource): Int {
            return StringCompare.compare(source2.bookSourceName, source1.bookSourceName)
        }
    }

    /**
     * The swapped arguments give the heaviest weight first.
     */
    private class SortByWeightDescComparator : Comparator<BookSource> {
        override fun compare(source1: BookSource, source2: BookSource): Int {
            return compareValues(source2.weight, source1.weight)
        }
    }

    /**
     * The swapped arguments sort URLs from greatest to least.
     */
    private class SortByUrlDescComparator : Comparator<BookSource> {
        override fun compare(source1: BookSource, source2: BookSource): Int {
            return compareValues(source2.bookSourceUrl, source1.bookSourceUrl)
        }
    }

    /**
     * The swapped arguments put the largest respondTime first.
     */
    private class SortByRespondTimeDescComparator : Comparator<BookSource> {
        override fun compare(source1: BookSource, source2: BookSource): Int {
            return compareValues(source2.respondTime, source1.respondTime)
        }
    }

    /**
     * The oldest lastUpdateTime comes first, and a null time sorts before any value.
     */
    private class SortByLastUpdateComparator : Comparator<BookSource> {
        override fun compare(source1: BookSource, source2: BookSource): Int {
            return compareValues(source1.lastUpdateTime, source2.lastUpdateTime)
        }
    }

}
