/*
 * Looks up the source named by the url extra in its view model, and only then builds the pager,
 * because the pager's one page needs the source's name and URL. The lookup runs in execute. Its
 * finally step posts the name to titleLiveData and calls back into the activity, so upFragments
 * always runs after the lookup ends, whether or not a source was found.
 */
package uni.UNIDF2211E.ui.rss.article

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.MutableLiveData
import app.listener.ActivityObserver
import uni.UNIDF2211E.base.BaseViewModel
import uni.UNIDF2211E.base.VMFullBaseActivity
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.RssSource
import uni.UNIDF2211E.databinding.ActivityRssArtivlesBinding

/** The articles of one RSS source (extra url), in one tab named after the source. */
class RssSortActivity : VMFullBaseActivity<ActivityRssArtivlesBinding, RssSortViewModel>(fullScreen = false) {

    override val binding by lazy { ActivityRssArtivlesBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<RssSortViewModel>()

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.titleLiveData.observe(this, ActivityObserver(this, 2))
        // upFragments is passed as the callback rather than called here, because rssSource stays
        // null until the lookup ends.
        viewModel.handleIntent(intent) { upFragments() }
    }

    fun upFragments() {
        // With no source, from a missing extra or an unknown URL, no adapter is set and the pager
        // stays empty.
        val source = viewModel.rssSource ?: return
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 1
            // The source's name serves as the sort name, so its articles are stored and read under
            // that name and the source URL.
            override fun getItem(position: Int): Fragment = RssArticlesFragment.create(source.sourceName, source.sourceUrl)
            override fun getPageTitle(position: Int) = source.sourceName
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}

class RssSortViewModel(application: Application) : BaseViewModel(application) {
    var rssSource: RssSource? = null
    val titleLiveData = MutableLiveData<String>()

    fun handleIntent(intent: Intent, finally: () -> Unit) {
        execute {
            // A missing url extra leaves rssSource null without touching the database.
            rssSource = intent.getStringExtra("url")?.let { appDb.rssSourceDao.getByKey(it) }
        }.onFinally {
            // Runs whether or not the lookup failed; the title is set only when a source was
            // found.
            rssSource?.let { titleLiveData.value = it.sourceName }
            finally()
        }
    }
}
