/*
 * The base dialog for imports. initView titles the toolbar, shows loading, attaches the adapter
 * and asks the view model to read the source argument; with no source it dismisses. Subclasses
 * supply the view model, the title and each item's name, and wire their buttons before calling
 * super.initView. The adapter reads each row's checked state from the view model's selectedStates
 * by position, and registerRow writes it back, so that list must stay aligned with allSources.
 */
package uni.UNIDF2211E.ui.association

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.example.flutter_utilapp.R
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.databinding.DialogRecyclerViewBinding
import uni.UNIDF2211E.databinding.ItemSourceImportBinding
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding
import uni.UNIDF2211E.utils.visible

/**
 * The import dialogs: the items read from the text or URL given, each with a check box, select-all
 * on the left of the footer, cancel and OK (import the selected items). The activity that opened
 * it for a shared file or link (finishOnDismiss) closes with it.
 */
abstract class ImportDialog<T> : BaseDialogFragment {

    /**
     * The no-argument constructor is the one the system uses to recreate the fragment; all state
     * lives in the arguments set by the other constructor.
     */
    constructor() : super(R.layout.dialog_recycler_view)

    constructor(source: String, finishOnDismiss: Boolean) : super(R.layout.dialog_recycler_view) {
        arguments = Bundle().apply {
            putString("source", source)
            putBoolean("finishOnDismiss", finishOnDismiss)
        }
    }

    val binding by viewBinding(DialogRecyclerViewBinding::bind)
    abstract val viewModel: ImportViewModel<T>
    val adapter by lazy { SourcesAdapter(requireContext()) }

    abstract fun title(): String
    abstract fun name(item: T): String

    override fun onStart() {
        super.onStart()
        // Set in onStart, when the window exists, so the dialog fills the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun initView(view: View) {
        binding.toolBar.title = title()
        binding.rotateLoading.show()
        binding.recyclerView.adapter = adapter
        binding.tvFooterLeft.visible()
        val source = arguments?.getString("source")
        // When finishOnDismiss is set, this dismissal also finishes the calling activity through
        // onDismiss.
        if (source.isNullOrEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        viewModel.importSource(source)
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        if (arguments?.getBoolean("finishOnDismiss") == true) activity?.finish()
    }

    /** The footer: how many are selected, and select-all or unselect-all. */
    fun updateSelectionUi() {
        // With 3 of 5 selected, the footer shows the select-all text with 3 and 5; with 5 of 5 it
        // shows the unselect-all text.
        binding.tvFooterLeft.text = getString(
            if (viewModel.isAllSelected()) R.string.select_cancel_count else R.string.select_all_count,
            viewModel.selectCount, viewModel.allSources.size
        )
    }

    fun updateCount() = updateSelectionUi()

    fun updateSelection() = updateSelectionUi()

    inner class SourcesAdapter(context: Context) : RecyclerAdapter<T, ItemSourceImportBinding>(context) {
        override fun getViewBinding(parent: ViewGroup) = ItemSourceImportBinding.inflate(inflater, parent)

        override fun convert(holder: ItemViewHolder, binding: ItemSourceImportBinding, item: T, payloads: MutableList<Any>) {
            binding.cbSourceName.text = name(item)
            // A position past the end of selectedStates, as before the states are filled, shows as
            // unchecked.
            binding.cbSourceName.isChecked = viewModel.selectedStates.getOrElse(holder.layoutPosition) { false }
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemSourceImportBinding) =
            registerRow(holder, binding)
    }

    /** A row's check box records its item's selection. */
    open fun registerRow(holder: ItemViewHolder, binding: ItemSourceImportBinding) {
        binding.cbSourceName.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) {
                viewModel.selectedStates[holder.layoutPosition] = isChecked
                updateSelectionUi()
            }
        }
    }
}
