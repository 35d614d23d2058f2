/*
 * Shows a dialog whose toolbar title and URL text come from the fragment arguments, with a
 * download menu whose clicks go to a shared handler class.
 */
package uni.UNIDF2211E.ui.about

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.ui.events.MenuItemClickHandler
import com.example.flutter_utilapp.R
import uni.UNIDF2211E.base.BaseDialogFragment

/** A new version (arguments "name" and "url"); its menu's "download" hands the file to the download service. */
class UpdateDialog : BaseDialogFragment(R.layout.dialog_update) {
    override fun initView(view: View) {
        view.findViewById<Toolbar>(R.id.tool_bar).apply {
            // A missing argument leaves the title empty; the dialog still opens.
            title = arguments?.getString("name")
            inflateMenu(R.menu.update_download)
            // The handler gets this dialog and index 1; which action a menu item runs is decided
            // inside it.
            setOnMenuItemClickListener(MenuItemClickHandler(this@UpdateDialog, 1))
        }
        view.findViewById<TextView>(R.id.tv_url).text = arguments?.getString("url")
    }
}
