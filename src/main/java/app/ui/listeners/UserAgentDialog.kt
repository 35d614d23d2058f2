/*
 * Fills an alert builder with one text field for the user agent, prefilled from AppPrefs. When the
 * dialog is confirmed, it stores or removes the value through ConfigUtils, and the dialog is shown
 * before invoke returns.
 */
package app.ui.listeners

import android.content.DialogInterface
import app.util.ConfigUtils
import com.example.flutter_utilapp.R
import prefs.AppPrefs
import alert.AlertBuilder
import uni.UNIDF2211E.databinding.DialogEditTextBinding
import uni.UNIDF2211E.ui.config.OtherConfigFragment

class UserAgentDialog(private val fragment: OtherConfigFragment) :
    (AlertBuilder<out DialogInterface>) -> Unit {

    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        // Create a binding for the custom view
        val binding = DialogEditTextBinding.inflate(fragment.layoutInflater)
        binding.editView.hint = fragment.getString(R.string.user_agent)
        // The field starts with the current user agent, so confirming without edits saves that
        // same value again.
        binding.editView.setText(AppPrefs.userAgent)
            
       alert.customView { binding.rootView }
       alert.positiveButton {
           val input = binding.editView.text?.toString()
           // Null, empty or whitespace-only input removes the userAgent key instead of saving a
           // blank value.
           if (input.isNullOrBlank()) {
               ConfigUtils.remove(fragment, "userAgent")
           } else {
               ConfigUtils.put(fragment, "userAgent", input)
           }
       }

        // The dialog is shown here, so the caller only has to pass in the builder.
        alert.show()
    }
}
