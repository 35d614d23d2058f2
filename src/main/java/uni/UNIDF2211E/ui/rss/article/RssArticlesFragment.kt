/*
 * Shows one source's articles from the database and fetches them from the network into the
 * database, so the list and the fetch never talk to each other directly. The fetch inserts rows,
 * and the flow collected in initView redraws the list. The sort's name and URL come from the
 * arguments set by create, and the URL doubles as the key of the RSS source to fetch with. A tap
 * on an article comes back through the adapter's CallBack and opens the reader with the extras it
 * expects.
 */
package uni.UNIDF2211E.ui.rss.article

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.media.CallbackRouter
import app.rss2.getArticlesCoroutine
import app.ui.click2.ClickHandler
import com.example.flutter_utilapp.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import uni.UNIDF2211E.base.BaseFragment
import uni.UNIDF2211E.base.BaseViewModel
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.RssArticle
import uni.UNIDF2211E.data.entities.RssSource
import uni.UNIDF2211E.databinding.FragmentRssArticlesBinding
import uni.UNIDF2211E.databinding.ItemRssArticleBinding
import uni.UNIDF2211E.ui.rss.read.ReadRssActivity
import uni.UNIDF2211E.utils.toastOnUi
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

/** The stored articles of one source and sort; pulling down fetches the feed again. */
class RssArticlesFragment : BaseFragment(R.layout.fragment_rss_articles), RssArticlesAdapter1.CallBack {

    companion object {
        /**
         * The values go in the arguments bundle, so they survive when the system recreates the
         * fragment.
         */
        fun create(sortName: String, sortUrl: String) = RssArticlesFragment().apply {
            arguments = Bundle().apply {
                putString("sortName", sortName)
                putString("sortUrl", sortUrl)
            }
        }
    }

    private val binding by viewBinding(FragmentRssArticlesBinding::bind)
    private val viewModel by viewModels<RssArticlesViewModel>()
    private val adapter by lazy { RssArticlesAdapter1(requireContext(), this) }
    /**
     * Both read the arguments on each access and fall back to an empty string when a value is
     * absent.
     */
    private val sortName get() = arguments?.getString("sortName") ?: ""
    private val sortUrl get() = arguments?.getString("sortUrl") ?: ""

    override fun initView(view: View) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // The refresh listener is given this fragment and the code 0.
        binding.refreshLayout.setOnRefreshListener(CallbackRouter(this, 0))
        lifecycleScope.launch {
            appDb.rssArticleDao.flowByOriginSort(sortUrl, sortName).collectLatest { adapter.setItems(it) }
        }
        // The feed is fetched once each time the view is set up, on top of any pull-to-refresh.
        refreshArticles()
    }

    fun refreshArticles() {
        // The spinner is turned on here too because refreshArticles is also called from initView,
        // not only from a pull.
        binding.refreshLayout.isRefreshing = true
        viewModel.execute {
            // When no source is stored for the URL, a bare source holding just that URL is used
            // for the fetch.
            val source = appDb.rssSourceDao.getByKey(sortUrl) ?: RssSource(sourceUrl = sortUrl)
            // Only page 1 is fetched, and only the first part of the result, the article list, is
            // stored.
            appDb.rssArticleDao.insert(*getArticlesCoroutine(sortName, "", source, 1).first.toTypedArray())
        }.onError {
            // context may be null if the fragment has been detached by the time the error arrives.
            context?.toastOnUi(it.localizedMessage)
        }.onFinally {
            // onFinally ends the spinner after success and failure alike.
            binding.refreshLayout.isRefreshing = false
        }
    }

    override fun readRss(rssArticle: RssArticle) {
        startActivity(Intent(requireContext(), ReadRssActivity::class.java)
            .putExtra("title", rssArticle.title)
            .putExtra("origin", rssArticle.origin)
            .putExtra("link", rssArticle.link))
    }
}

/**
 * Has no members; it gives execute a scope tied to the fragment.
 */
class RssArticlesViewModel(application: Application) : BaseViewModel(application)

class RssArticlesAdapter1(context: Context, @JvmField val callBack: CallBack) :
    RecyclerAdapter<RssArticle, ItemRssArticleBinding>(context) {

    override fun getViewBinding(parent: ViewGroup) = ItemRssArticleBinding.inflate(inflater, parent)

    override fun convert(holder: ItemViewHolder, binding: ItemRssArticleBinding, item: RssArticle, payloads: MutableList<Any>) {
        binding.title.text = item.title
        binding.pubDate.text = item.pubDate
        // Articles marked read are drawn at half opacity.
        binding.title.alpha = if (item.read) 0.5f else 1f
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemRssArticleBinding) {
        // The click handler is given the adapter, the row holder and the code 4.
        binding.root.setOnClickListener(ClickHandler(this, holder, 4))
    }

    /**
     * The host's single action: opening an article.
     */
    interface CallBack {
        fun readRss(rssArticle: RssArticle)
    }
}
