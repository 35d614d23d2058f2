/*
 * Passes the origin and link extras to the view model. The view model finds the source and the
 * article, stores the article as read and fetches its content. The content comes back through
 * contentLiveData. The title extra names the screen, and the link extra is also the URL handed to
 * the browser screen.
 */
package uni.UNIDF2211E.ui.rss.read

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import app.listeners.ActivityObserver
import app.rss2.Rss
import uni.UNIDF2211E.base.BaseViewModel
import uni.UNIDF2211E.base.VMFullBaseActivity
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.RssArticle
import uni.UNIDF2211E.data.entities.RssSource
import uni.UNIDF2211E.databinding.ActivityRssReadBinding
import uni.UNIDF2211E.ui.browser.WebViewActivity

/**
 * Shows one article (extras origin and link) in a web view, styled with its source's CSS; the title
 * bar's 网页 opens the article's own page (WebViewActivity).
 */
class ReadRssActivity : VMFullBaseActivity<ActivityRssReadBinding, ReadRssViewModel>(fullScreen = false) {

    override val binding by lazy { ActivityRssReadBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<ReadRssViewModel>()

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleBar.title = intent.getStringExtra("title")
        binding.titleBar.menu.add("网页").setOnMenuItemClickListener {
            startActivity(Intent(this, WebViewActivity::class.java)
                .putExtra("title", intent.getStringExtra("title")).putExtra("url", intent.getStringExtra("link")))
            true
        }
        // The observer is given this activity and the code 2.
        viewModel.contentLiveData.observe(this, ActivityObserver(this, 2))
        // Missing extras become empty strings, which the lookups then use as keys.
        viewModel.load(intent.getStringExtra("origin") ?: "", intent.getStringExtra("link") ?: "")
    }

    fun prepareWebView() {
        // With a plain WebViewClient set, links followed in the page load inside this web view.
        binding.webView.webViewClient = WebViewClient()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun applyWebSettings() {
        prepareWebView()
        // prepareWebView runs first, so scripts are only ever enabled with the client already set.
        binding.webView.settings.javaScriptEnabled = true
    }
}

class ReadRssViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    var rssSource: RssSource? = null

    @JvmField
    var rssArticle: RssArticle? = null

    val contentLiveData = MutableLiveData<String>()

    /**
     * rssArticle keeps the article as found, before it is marked read; the stored copy has read
     * set to true, so the article list dims it.
     */
    fun load(origin: String, link: String) {
        execute {
            rssSource = appDb.rssSourceDao.getByKey(origin)
            // An article not in the database is built from origin and link alone, and inserting
            // the read copy then adds it.
            val article = appDb.rssArticleDao.get(origin, link) ?: RssArticle(origin = origin, link = link)
            rssArticle = article
            appDb.rssArticleDao.insert(article.copy(read = true))
            // When no source is stored, a bare one holding only the origin URL is used.
            Rss.getContent(article, "", rssSource ?: RssSource(sourceUrl = origin))
        }.onSuccess {
            // Null content is shown as an empty page rather than left unset.
            contentLiveData.value = it ?: ""
        }
    }
}
