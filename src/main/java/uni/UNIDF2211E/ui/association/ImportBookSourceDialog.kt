/*
 * Specializes the import dialog for book sources. initView wires the buttons and the LiveData
 * observers, then lets the base class start reading. OK runs importSelect in the view model's task
 * and dismisses only when that succeeds. The view model keeps only sources with a non-blank URL
 * and saves the chosen ones with new order numbers through the book-source checker.
 */
package uni.UNIDF2211E.ui.association

import android.app.Application
import android.view.View
import androidx.fragment.app.viewModels
import app.listener.ClickListener
import app.listener.ImportCountObserver
import app.listener.ItemActionClickListener
import app.listener.ItemCheckListener
import app.listener.ItemClickListener
import app.core.BookSourceChecker
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.databinding.ItemSourceImportBinding
import ui.listeners.DismissRuleClickListener
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.utils.visible

/** Imports book sources; the new ones go to the end of the custom order. */
class ImportBookSourceDialog : ImportDialog<BookSource> {

    constructor() : super()

    constructor(source: String, finishOnDismiss: Boolean) : super(source, finishOnDismiss)

    override val viewModel by viewModels<ImportBookSourceViewModel>()

    override fun title() = "导入书源"
    override fun name(item: BookSource) = item.bookSourceName

    override fun initView(view: View) {
        binding.tvCancel.setOnClickListener(DismissRuleClickListener(this, 2))
        binding.tvFooterLeft.setOnClickListener(ClickListener(this, 0))
        binding.tvOk.setOnClickListener {
            // dismissAllowingStateLoss still works if the dialog's state has already been saved
            // when the import finishes.
            viewModel.execute { viewModel.importSelect() }.onSuccess { dismissAllowingStateLoss() }
        }
        // An error hides the loading view and shows its message.
        viewModel.errorLiveData.observe(this) {
            binding.loading.hide()
            binding.tvMsg.text = it
            binding.tvMsg.visible()
        }
        viewModel.successLiveData.observe(this, ImportCountObserver(this))
        // Called last so the observers are in place before the base class starts the import; the
        // base class also dismisses at once when there is no source argument.
        super.initView(view)
    }

    /** A row: a tap flips its check box, the check box records the choice, 查看 shows the source's JSON. */
    override fun registerRow(holder: ItemViewHolder, binding: ItemSourceImportBinding) {
        binding.root.setOnClickListener(ItemActionClickListener(binding, this, holder))
        binding.cbSourceName.setOnCheckedChangeListener(ItemCheckListener(this, holder, 0))
        binding.tvOpen.setOnClickListener(ItemClickListener(this, holder, 0))
    }
}

class ImportBookSourceViewModel(application: Application) :
    ImportViewModel<BookSource>(application, BookSource::class.java) {

    /**
     * A source with a blank URL is dropped while the source is read, before it is shown or
     * counted.
     */
    override fun isValid(item: BookSource) = item.bookSourceUrl.isNotBlank()

    override fun save(items: List<BookSource>) {
        // Numbering continues after the current highest order: with maxOrder 5 and three items,
        // the items get 6, 7 and 8.
        var order = appDb.bookSourceDao.maxOrder
        // copy leaves the parsed items unchanged, so allSources keeps the order values it was read
        // with.
        BookSourceChecker.saveBookSources(*items.map { it.copy(customOrder = ++order) }.toTypedArray())
    }
}
