/*
 * The activity shows a loading view, observes the view model's five LiveData values and hands the
 * intent's URI to dispatchIndent; with no URI it finishes at once. The view model reads the file's
 * text, tries to parse it as JSON and picks a kind by a marker key, checking the first element of
 * an array or else the object itself. Each kind posts the whole text to its own LiveData. Any
 * other content is stored as a Book keyed by the URI and reported on successLive, and a failure to
 * read or insert is posted to errorLive.
 */
package uni.UNIDF2211E.ui.association

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import app.listener.ActivityEventObserver
import app.listener.ActivityObserver
import app.listener.ChangeObserver
import app.listener.ImportEventObserver
import app.listener.ReadEventObserver
import app.util.UriUtils
import com.google.gson.JsonParser
import uni.UNIDF2211E.base.BaseViewModel
import uni.UNIDF2211E.base.FLAG_THEME
import uni.UNIDF2211E.base.VMFullBaseActivity
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.databinding.ActivityTranslucenceBinding

/**
 * Opens a file shared with the app: JSON of book sources, RSS sources or replace rules goes to the
 * import dialog of its kind; any other file is added to the bookshelf as a local book and opened.
 */
class FileAssociationActivity :
    VMFullBaseActivity<ActivityTranslucenceBinding, FileAssociationViewModel>(theme = FLAG_THEME.FLAG_TRANSLUCENT) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val binding by lazy { ActivityTranslucenceBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<FileAssociationViewModel>()

    override fun initData(savedInstanceState: Bundle?) {
        binding.loadingView.show()
        viewModel.importBookSourceLive.observe(this, ChangeObserver(this, 0))
        viewModel.importRssSourceLive.observe(this, ActivityObserver(this, 0))
        viewModel.importReplaceRuleLive.observe(this, ImportEventObserver(this, 0))
        viewModel.errorLive.observe(this, ActivityEventObserver(this, 0))
        viewModel.successLive.observe(this, ReadEventObserver(this, 0))
        val uri = intent.data
        if (uri == null) finish() else viewModel.dispatchIndent(uri)
    }
}

class FileAssociationViewModel(application: Application) : BaseViewModel(application) {
    val importBookSourceLive = MutableLiveData<String>()
    val importRssSourceLive = MutableLiveData<String>()
    val importReplaceRuleLive = MutableLiveData<String>()
    val errorLive = MutableLiveData<String>()
    val successLive = MutableLiveData<String>()

    fun dispatchIndent(uri: Uri) {
        execute {
            val text = UriUtils.readText(uri, context)
            // Text that is not JSON gives null here instead of an error, so it falls through to
            // the local-book branch.
            val json = kotlin.runCatching { JsonParser.parseString(text) }.getOrNull()
            // Only the first element of an array is checked: an array whose first object has
            // bookSourceUrl counts as book sources whatever follows, and an empty array gives
            // null.
            val first = json?.let { if (it.isJsonArray) it.asJsonArray.firstOrNull() else it }
            val obj = if (first?.isJsonObject == true) first.asJsonObject else null
            // The keys are checked in this order, so an object that has both bookSourceUrl and
            // sourceUrl is treated as book sources.
            when {
                obj?.has("bookSourceUrl") == true -> importBookSourceLive.postValue(text)
                obj?.has("sourceUrl") == true -> importRssSourceLive.postValue(text)
                obj?.has("pattern") == true -> importReplaceRuleLive.postValue(text)
                else -> {
                    // Only the last extension is dropped, so a.b.txt becomes a.b; a name with no
                    // dot stays whole.
                    val name = UriUtils.getName(context, uri).substringBeforeLast(".")
                    // The URI string is the book's key, and successLive passes that key on.
                    val book = Book(bookUrl = uri.toString(), name = name)
                    appDb.bookDao.insert(book)
                    successLive.postValue(book.bookUrl)
                }
            }
        }.onError {
            // Falls back to the exception's own text when it has no localized message.
            errorLive.postValue(it.localizedMessage ?: it.toString())
        }
    }
}
