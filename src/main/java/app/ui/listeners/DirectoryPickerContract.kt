/*
 * Fills the options of the folder picker launched from the other-settings screen: a title taken
 * from the screen's resources, and mode 2.
 */
package app.ui.listeners

import com.example.flutter_utilapp.R
import uni.UNIDF2211E.ui.config.OtherSettingActivity
import uni.UNIDF2211E.ui.document.HandleFileContract

/** The book-folder picker's options that the other-settings screen launches with (title and folder mode). */
class DirectoryPickerContract(private val activity: OtherSettingActivity) : Function1<HandleFileContract.Options, Unit> {
    /**
     * Changes the options object passed in and returns nothing, so the values take effect through
     * that object.
     */
    override fun invoke(config: HandleFileContract.Options) {
        config.title = activity.getString(R.string.select_book_folder)
        config.mode = 2
    }
}
