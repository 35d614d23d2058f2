/*
 * Specializes the import dialog for RSS sources. Each source is named by sourceName and kept only
 * when sourceUrl is not blank, and the sources are saved as read.
 */
package uni.UNIDF2211E.ui.association

import android.app.Application
import android.view.View
import androidx.fragment.app.viewModels
import app.listener.ActionClickListener3
import app.listener.ChangeDispatcher
import app.listener.ClickDispatcher
import app.listener.ClickListener
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.RssSource

/** Imports RSS sources. */
class ImportRssSourceDialog : ImportDialog<RssSource> {

    constructor() : super()

    constructor(source: String, finishOnDismiss: Boolean) : super(source, finishOnDismiss)

    override val viewModel by viewModels<ImportRssSourceViewModel>()

    override fun title() = "导入订阅源"
    override fun name(item: RssSource) = item.sourceName

    override fun initView(view: View) {
        binding.tvCancel.setOnClickListener(ClickListener(this, 1))
        binding.tvFooterLeft.setOnClickListener(ActionClickListener3(this, 0))
        binding.tvOk.setOnClickListener(ClickDispatcher(this, 0))
        viewModel.errorLiveData.observe(this, ChangeDispatcher(this, 0))
        // On success the loading view is hidden, the adapter is filled from allSources, which
        // importSource has already replaced, and the footer count is refreshed.
        viewModel.successLiveData.observe(this) {
            binding.loadingView.hide()
            adapter.setItems(viewModel.allSources)
            updateSelectionUi()
        }
        super.initView(view)
    }
}

class ImportRssSourceViewModel(application: Application) :
    ImportViewModel<RssSource>(application, RssSource::class.java) {

    override fun isValid(item: RssSource) = item.sourceUrl.isNotBlank()

    /**
     * Unlike the other imports, no order number is assigned here.
     */
    override fun save(items: List<RssSource>) = appDb.rssSourceDao.insert(*items.toTypedArray())
}
