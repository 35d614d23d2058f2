/*
 * Shows every book in the database as a cache row and opens the reader when a row is tapped.
 */
package uni.UNIDF2211E.ui.book.cache

import androidx.recyclerview.widget.LinearLayoutManager
import app.listener.ChangeDispatcher
import kotlinx.coroutines.launch
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.event.DownloadEvent
import uni.UNIDF2211E.databinding.ActivityCacheBookBinding
import uni.UNIDF2211E.ui.book.read.ReadBookActivity
import uni.UNIDF2211E.utils.observeEvent

/** The shelf books to cache for reading offline, with their progress ("cache_status"). */
class CacheActivity : BaseActivity<ActivityCacheBookBinding>(), CacheAdapter.CallBack {

    override val binding by lazy { ActivityCacheBookBinding.inflate(layoutInflater) }
    val adapter by lazy { CacheAdapter(this, this) }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // The list follows the book table, so added or removed books appear without a reload.
        launch { appDb.bookDao.flowAll().collect { adapter.setItems(it) } }
    }

    override fun observeEvents() {
        val dispatcher = ChangeDispatcher(this, 1)
        // Each "cache_status" event passes the affected book's URL to the dispatcher.
        observeEvent<DownloadEvent>("cache_status") { dispatcher.onChanged(it.book.bookUrl) }
    }

    /**
     * Opens the reader for the tapped book. A position with no item does nothing.
     */
    override fun onItemClick(position: Int) {
        adapter.getItem(position)?.let {
            startActivity(android.content.Intent(this, ReadBookActivity::class.java).putExtra("bookUrl", it.bookUrl))
        }
    }
}
