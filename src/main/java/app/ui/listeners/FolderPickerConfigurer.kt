/*
 * Sets up the folder picker for the settings screen, giving it the book-folder title and mode 2.
 */
package app.ui.listeners

import com.example.flutter_utilapp.R
import uni.UNIDF2211E.ui.config.SettingActivity
import uni.UNIDF2211E.ui.document.HandleFileContract

class FolderPickerConfigurer(private val activity: SettingActivity) : Function1<HandleFileContract.Options, Unit> {
    override fun invoke(config: HandleFileContract.Options) {
        config.title = activity.getString(R.string.select_book_folder)
        config.mode = 2
    }
}
