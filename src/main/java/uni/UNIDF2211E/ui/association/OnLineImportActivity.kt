/*
 * The activity needs a URI with a non-empty src parameter and finishes at once without one.
 * Otherwise it shows loading and has the view model download the text at src in a task. On success
 * the view model posts a pair of the kind, taken from the last path segment, and the downloaded
 * text; on failure it posts the error message.
 */
package uni.UNIDF2211E.ui.association

import android.app.Application
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import app.listener.ActivityEventObserver
import app.listener.ImportEventObserver
import okhttp3.Request
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseViewModel
import uni.UNIDF2211E.base.FLAG_THEME
import uni.UNIDF2211E.base.VMBaseActivity
import uni.UNIDF2211E.databinding.ActivityTranslucenceBinding

/**
 * Imports from a link: the last path segment names the kind (bookSource, rssSource or replaceRule)
 * and the query parameter src the URL of the JSON, which goes to the import dialog of that kind.
 */
class OnLineImportActivity :
    VMBaseActivity<ActivityTranslucenceBinding, OnLineImportViewModel>(theme = FLAG_THEME.FLAG_TRANSLUCENT) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val binding by lazy { ActivityTranslucenceBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<OnLineImportViewModel>()

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.successLive.observe(this, ImportEventObserver(this, 1))
        viewModel.errorLive.observe(this, ActivityEventObserver(this, 2))
        val uri = intent.data
        val src = uri?.getQueryParameter("src")
        if (uri == null || src.isNullOrEmpty()) {
            finish()
            return
        }
        binding.loadingView.show()
        // A URI with no path segments passes an empty kind.
        viewModel.getText(uri.lastPathSegment ?: "", src)
    }
}

class OnLineImportViewModel(application: Application) : BaseViewModel(application) {
    val successLive = MutableLiveData<Pair<String, String>>()
    val errorLive = MutableLiveData<String>()

    fun getText(type: String, url: String) {
        execute {
            App.instance!!.createHttpClient()!!.newCall(Request.Builder().url(url).build()).execute().use {
                // The body string is the task's result; use closes the response even when reading
                // fails.
                it.body()!!.string()
            }
        }.onSuccess {
            // For example, a link ending in /rssSource posts the pair ("rssSource", text).
            successLive.postValue(type to it)
        }.onError {
            errorLive.postValue(it.localizedMessage ?: it.toString())
        }
    }
}
