/*
 * Shows the sources found for a book and lets the user pick one to replace the current source.
 * initParams copies the name and author extras into the view model, and initData then starts the
 * search. The view model's searchDataFlow feeds the adapter's list, and searchStateData switches
 * between the stop and continue icons. Typing filters the results through screen. Picking an item
 * returns it as the activity result and closes the screen.
 */
package uni.UNIDF2211E.ui.book.changesource

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ActionClickListener
import kotlinx.coroutines.launch
import model.ConfigHolder
import uni.UNIDF2211E.base.VMFullBaseActivity
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.databinding.ActivityChangeSourceBinding
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.visible

class ChangeSourceActivity :
    VMFullBaseActivity<ActivityChangeSourceBinding, ChangeBookSourceViewModel>(),
    ChangeBookSourceAdapter.Callback,
    ChangeBookSourceViewModel.Callback {

    override val binding by lazy { ActivityChangeSourceBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<ChangeBookSourceViewModel>()
    val adapter by lazy { ChangeBookSourceAdapter(this, viewModel, this) }

    override fun getViewBinding() = binding

    override fun initParams(bundle: Bundle?) {
        with(viewModel) {
            // The !! throws if an extra is missing; ChangeSourceActivityResult always puts both
            // "name" and "author".
            name = intent.getStringExtra("name")!!
            author = intent.getStringExtra("author")!!
        }
    }

    override fun initEvents() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivClose.setOnClickListener(ActionClickListener(this, 0))
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The clear button is only shown while there is search text
                if (s.toString().isEmpty()) {
                    binding.ivClose.gone()
                } else {
                    binding.ivClose.visible()
                }
            }
        })
    }

    override fun initData() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Keeps the list scrolled to the top whenever items are inserted at, or moved to, position
        // 0, so a result that lands first stays visible.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) {
                    binding.recyclerView.scrollToPosition(0)
                }
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                if (toPosition == 0) {
                    binding.recyclerView.scrollToPosition(0)
                }
            }
        })
        binding.flContinue.setOnClickListener { viewModel.startOrStopSearch() }
        // Every edit, including clearing the field, passes the current text to screen; a null
        // Editable is passed on as null.
        binding.etSearch.doAfterTextChanged { viewModel.screen(it?.toString()) }
        // True means a search is running, so only the stop icon shows; false shows only the
        // continue icon.
        viewModel.searchStateData.observe(this) {
            binding.ivStop.isVisible = it
            binding.ivContinue.isVisible = !it
        }
        launch {
            // Each emission replaces the adapter's whole list.
            viewModel.searchDataFlow.collect {
                adapter.setItems(it)
            }
        }
        // The screen opens searching the sources for the book.
        viewModel.startSearch()
    }

    override fun getBookUrl(): String {
        // ConfigHolder.book must already be set when this screen runs, or the !! throws.
        return ConfigHolder.book!!.bookUrl
    }

    override fun returnSearchBook(searchBook: SearchBook?) {
        // -1 is Activity.RESULT_OK, the only code ChangeSourceActivityResult treats as success.
        setResult(-1, Intent().putExtra("searchBook", searchBook))
        finish()
    }

    override fun onBookSourceSelected(searchBook: SearchBook) = returnSearchBook(searchBook)

    override fun onListEmpty() {
    }

    companion object {

        const val DEFAULT_CODE = 0
    }
}
