/*
 * Dialog that shows and edits the settings held in CheckSourceHelper: a timeout entered in seconds
 * and five on/off boxes. initView copies the current values into the views. Each box and button
 * hands its click to a listener object built with this dialog and a kind number. The OK listener
 * also receives CheckSourceHelper, so values are written back there.
 */
package uni.UNIDF2211E.ui.config

import android.view.View
import app.click.ClickDispatcher2
import app.click.ClickHandler
import app.listener.ActionClickListener3
import app.listener.ClickDispatcher
import app.listener.ClickListener
import app.listener.ItemClickListener
import model.CheckSourceHelper
import com.example.flutter_utilapp.R
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.databinding.DialogCheckSourceConfigBinding
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

/**
 * What a source check covers (search, explore, details, catalogue, content) and its timeout in
 * seconds; OK stores them (app.listener.ItemClickListener case 4).
 */
class CheckSourceConfig : BaseDialogFragment(R.layout.dialog_check_source_config) {

    val binding by viewBinding(DialogCheckSourceConfigBinding::bind)

    override fun initView(view: View) {
        binding.run {
            // CheckSourceHelper keeps the timeout in milliseconds, and integer division shows
            // whole seconds, so 15500 shows as 15.
            keywordEdit.setText((CheckSourceHelper.timeout / 1000).toString())
            searchCheckBox.isChecked = CheckSourceHelper.search
            // The box names do not match what they hold: explore holds discovery, bookshelf holds
            // info, auto holds category and enabled holds content.
            exploreCheckBox.isChecked = CheckSourceHelper.discovery
            bookshelfCheckBox.isChecked = CheckSourceHelper.info
            autoCheckBox.isChecked = CheckSourceHelper.category
            enabledCheckBox.isChecked = CheckSourceHelper.content
            searchCheckBox.setOnClickListener(ClickListener(this, 13))
            exploreCheckBox.setOnClickListener(ClickDispatcher(this, 14))
            bookshelfCheckBox.setOnClickListener(ActionClickListener3(this, 15))
            enabledCheckBox.setOnClickListener(ClickDispatcher2(this, 13))
            cancelButton.setOnClickListener(ClickHandler(this@CheckSourceConfig, 12))
            // Only the OK listener gets CheckSourceHelper itself alongside the dialog.
            okButton.setOnClickListener(ItemClickListener(this@CheckSourceConfig, CheckSourceHelper, 4))
        }
    }
}
