/*
 * Handles the bookshelf ad dialog's callbacks. When the ad closes or fails, it clears the host
 * activity's importing flag. When it shows, it marks the fragment's insert ad as shown and raises
 * a stored counter by one.
 */
package app.bookshelf.handlers

import app.util.AppPreferences
import pro.elrevio.ad.listener.OnAdSdkDialogListener
import uni.UNIDF2211E.App
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BooksFragment

open class BooksAdListener(private val fragment: BooksFragment) : OnAdSdkDialogListener {

    override fun onAdClose() {
        // mainActivity must be non-null here, because the !! throws otherwise.
        fragment.mainActivity!!.isImporting = false
    }

    override fun onAdShow() {
        fragment.insertAdShown = true
        App.instance.let {
            // Read-then-write increment: a stored count of 2 becomes 3.
            AppPreferences.setInsertBooklistTimes(it, AppPreferences.getInsertBooklistTimes(it) + 1)
        }
    }

    override fun onError(message: String) {
        fragment.mainActivity!!.isImporting = false
    }

    override fun onAdClick() {}
    override fun onLoaded() {}
}
