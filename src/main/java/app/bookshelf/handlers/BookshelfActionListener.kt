/*
 * Turns each choice in the shelf's more-actions popup into a fragment action: starting an
 * activity, opening a picker dialog, or launching the file picker. onReplace and onPinBi open the
 * same ReplaceRuleActivity and differ only in the boolean "replace" extra, true or false. Every
 * path uses requireActivity or requireContext, or the fragment's launcher, so the fragment must be
 * attached when a callback fires.
 */
package app.bookshelf.handlers

import ab.g0_2
import android.content.Intent
import app.dialog.OptionPickerDialog
import app.groupmanage.BookSourceListener
import app.media.MultiCallbackAdapter
import com.umeng.analytics.MobclickAgent
import uni.UNIDF2211E.App
import uni.UNIDF2211E.ui.book.cache.CacheActivity
import uni.UNIDF2211E.ui.book.local.ImportBookActivity
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BooksFragment
import uni.UNIDF2211E.ui.replace.ReplaceRuleActivity
import ui.popup.MoreActionPopup

class BookshelfActionListener(private val fragment: BooksFragment) : MoreActionPopup.MoreActionListener {
    
    override fun onReplace() {
        fragment.startActivity(
            Intent(fragment.requireActivity(), ReplaceRuleActivity::class.java).putExtra("replace", true)
        )
    }

    override fun onImportByLocal() {
        // Analytics events for LOCAL_IMPORT_MINE are sent before ImportBookActivity is started.
        App.instance!!.let { app ->
            MobclickAgent.onEvent(app, "LOCAL_IMPORT_MINE")
        }
        App.instance!!.let { app ->
            g0_2.h0(app, "LOCAL_IMPORT_MINE", listOf("LOCAL_IMPORT_MINE"))
        }
        App.instance!!.let { app ->
            MobclickAgent.onEvent(app, "LOCAL_IMPORT_MINE")
        }
        fragment.startActivity(Intent(fragment.requireContext(), ImportBookActivity::class.java))
    }

    override fun onPinBi() {
        fragment.startActivity(
            Intent(fragment.requireActivity(), ReplaceRuleActivity::class.java).putExtra("replace", false)
        )
    }

    override fun onLayout() {
        OptionPickerDialog(fragment.requireActivity()).apply {
            // The adapter receives both the fragment and this dialog. The listener is attached
            // before show(), so any selection made in the shown dialog reaches it.
            setOnSelectListener(MultiCallbackAdapter(fragment, this))
            show()
        }
    }

    /** A book-list file (txt or json) for the shelf's import, read by MultiCallback(fragment, -1). */
    override fun onImportBookList() = fragment.localBookTreeSelect.launch(BookSourceListener.ImportFileLauncherConfig)

    /**
     * Expression body: it returns whatever startActivity returns, which is Unit.
     */
    override fun onCache() = fragment.startActivity(Intent(fragment.requireContext(), CacheActivity::class.java))
}
