/*
 * Shows the sources from bookSourceDao.flowGroupIn in a BookSourceAdapter and forwards the
 * adapter's update, check and top requests to the BookSourceViewModel shared with the host
 * activity. Each emission of the flow is applied with the adapter's diffItemCallback, so only
 * changed rows are redrawn. refreshSelectionSize does nothing here, so selection changes update no
 * count.
 */
package uni.UNIDF2211E.ui.book.source.manage

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.flutter_utilapp.R
import kotlinx.coroutines.launch
import uni.UNIDF2211E.base.BaseFragment
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.databinding.FragmentNeizhiBinding
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

/** The sources the app ships with (the "built-in" page of the source manager). */
class BookSourceInnerFragment : BaseFragment(R.layout.fragment_neizhi), BookSourceAdapter.Callback {

    private val binding by viewBinding(FragmentNeizhiBinding::bind)
    private val viewModel by activityViewModels<BookSourceViewModel>()
    /**
     * Lazy, so requireActivity is called only once the adapter is first used.
     */
    val adapter by lazy { BookSourceAdapter(requireActivity(), this) }

    override fun initView(view: View) = setupAdapter()

    override fun setupAdapter() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Each emission is diffed against the current rows; the collector runs for as long as the
        // fragment's launch scope.
        launch { appDb.bookSourceDao.flowGroupIn().collect { adapter.setItems(it, adapter.diffItemCallback) } }
    }

    override fun update(vararg bookSource: BookSource) = viewModel.update(*bookSource)

    override fun checkAllSources() = viewModel.checkAllSources()

    override fun onTopSource(source: BookSource) = viewModel.topSource(source)

    override fun refreshSelectionSize() {}
}
