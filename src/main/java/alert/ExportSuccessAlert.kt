/*
 * Fills in the export alert as a config lambda. An edit-text layout shows the exported uri as
 * text, and OK opens the string of the same uri, not whatever the user may have typed into the
 * field.
 */
package alert

import android.content.DialogInterface
import android.net.Uri
import app.util.openPath
import com.example.flutter_utilapp.R
import uni.UNIDF2211E.databinding.DialogEditTextBinding
import uni.UNIDF2211E.ui.rss.source.manage.RssSourceActivity

/** After an RSS source export: shows where the file went; OK opens it. */
class ExportSuccessAlert(private val uri: Uri, private val activity: RssSourceActivity) :
    (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<DialogInterface>) {
        val binding = DialogEditTextBinding.inflate(activity.layoutInflater).apply {
            editView.hint = activity.getString(R.string.path)
            editView.setText(uri.toString())
        }
        alert.customView { binding.root }
        alert.okButton { activity.openPath(uri.toString()) }
    }
}
