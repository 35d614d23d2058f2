/*
 * Dialog that fills three text fields from KeyValueStore under the keys directLinkUploadUrl,
 * directLinkDownloadUrlRule and directSummary. It gives OK and Cancel to listener objects built
 * with this dialog and the kind 11. Whatever saves on OK must write under the same keys, or the
 * dialog will not show the saved values next time.
 */
package uni.UNIDF2211E.ui.config

import android.view.View
import app.bookmark.tasks.ClickDispatcher
import app.listener.ActionClickListener2
import com.example.flutter_utilapp.R
import prefs.KeyValueStore
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.databinding.DialogDirectLinkUploadBinding
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

/** The direct-link upload: upload URL, download URL rule and summary, saved on OK. */
class DirectLinkUploadConfig : BaseDialogFragment(R.layout.dialog_direct_link_upload) {

    val binding by viewBinding(DialogDirectLinkUploadBinding::bind)

    override fun initView(view: View) {
        binding.editUploadUrl.setText(KeyValueStore.get("directLinkUploadUrl"))
        binding.editDownloadUrlRule.setText(KeyValueStore.get("directLinkDownloadUrlRule"))
        binding.editSummary.setText(KeyValueStore.get("directSummary"))
        binding.tvOk.setOnClickListener(ClickDispatcher(this, 11))
        binding.tvCancel.setOnClickListener(ActionClickListener2(this, 11))
    }
}
