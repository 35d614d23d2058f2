package callback

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import app.util.DialogShower
import uni.UNIDF2211E.ui.widget.dialog.TextDialog

/** The rule editor's help list: its one item, the regex tutorial, opens in a text dialog. */
class HelpCallback(private val activity: FragmentActivity) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        if (which == 0) {
            val text = activity.assets.open("help/regexHelp.md").bufferedReader().use { it.readText() }
            DialogShower.show(activity, TextDialog(text, 0, 0))
        }
    }
}
