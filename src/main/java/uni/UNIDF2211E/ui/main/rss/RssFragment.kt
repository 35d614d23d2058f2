/*
 * Lists the RSS sources that are enabled and keeps the list current by collecting the database's
 * enabled-source flow. Any change to a source redraws the rows without a manual refresh. The
 * adapter reports taps back through the Callback2 methods. Opening a source passes its URL to the
 * article screen. Hiding a source writes a disabled copy of it, after which the flow drops it from
 * the list.
 */
package uni.UNIDF2211E.ui.main.rss

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.click.ActionClickListener
import com.example.flutter_utilapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import uni.UNIDF2211E.base.BaseFragment
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.RssSource
import uni.UNIDF2211E.databinding.FragmentRssBinding
import uni.UNIDF2211E.ui.rss.article.RssSortActivity
import uni.UNIDF2211E.ui.rss.source.manage.RssSourceActivity
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

/**
 * The enabled RSS sources; a tap opens a source's articles, a long press hides the source. The
 * title bar leads to the source manager and the rule subscriptions.
 */
class RssFragment : BaseFragment(R.layout.fragment_rss), RssAdapter.Callback2 {

    private val binding by viewBinding(FragmentRssBinding::bind)
    /**
     * Lazy because requireActivity only works once the fragment is attached; the adapter is first
     * built in initView.
     */
    private val adapter by lazy { RssAdapter(requireActivity(), this) }

    override fun initView(view: View) {
        binding.titleBar.title = "订阅"
        binding.titleBar.menu.add("订阅源").setOnMenuItemClickListener {
            startActivity(Intent(requireContext(), RssSourceActivity::class.java))
            true
        }
        binding.titleBar.menu.add("规则订阅").setOnMenuItemClickListener {
            // The listener is given this fragment and the code 15, and is run at once with the
            // title bar as the clicked view.
            ActionClickListener(this, 15).onClick(binding.titleBar)
            true
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // collectLatest runs for the life of the fragment's lifecycle scope, and each emission
        // replaces the whole item list.
        lifecycleScope.launch { appDb.rssSourceDao.flowEnabled().collectLatest { adapter.setItems(it) } }
    }

    override fun onClick(source: RssSource) {
        startActivity(Intent(requireContext(), RssSortActivity::class.java).putExtra("url", source.sourceUrl))
    }

    /**
     * A long press takes the same path as onDelete, so it only disables the source.
     */
    override fun onLongClick(source: RssSource) = onDelete(source)

    override fun onEdit(source: RssSource) = onClick(source)

    /**
     * Nothing is deleted: the source is written back with enabled set to false, and it vanishes on
     * the next emission because the list reads only enabled sources. It stays in the source
     * manager's list, where it can be switched on again.
     */
    override fun onDelete(source: RssSource) {
        lifecycleScope.launch(Dispatchers.IO) { appDb.rssSourceDao.update(source.copy(enabled = false)) }
    }
}

/** The RSS page on a screen of its own (我的 → 订阅). */
class RssActivity : AppCompatActivity(R.layout.activity_rss)
