/*
 * The dialog only collects input. Both buttons hand the dialog and both EditText views to the
 * listener, which reads, checks and dismisses. Nothing here closes the dialog or parses the
 * numbers.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import com.example.flutter_utilapp.R
import uni.UNIDF2211E.databinding.DialogCacheRangeBinding

/** Asks for the first and last chapter to download; the listener checks and acts on them. */
class CacheRangeDialog(activity: Activity, private val listener: CacheRangeListener) :
    Dialog(activity, R.style.NoAnimDialogStyle) {

    /**
     * The binding is inflated when the dialog is constructed, so its views exist before onCreate,
     * and a caller may prefill etStart and etEnd.
     */
    val binding: DialogCacheRangeBinding = DialogCacheRangeBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.agree.setOnClickListener { listener.onConfirm(this, binding.etStart, binding.etEnd) }
        binding.refuse.setOnClickListener { listener.onCancel(this, binding.etStart, binding.etEnd) }
    }

    interface CacheRangeListener {
        fun onConfirm(dialog: Dialog, etStart: EditText, etEnd: EditText)
        fun onCancel(dialog: Dialog, etStart: EditText, etEnd: EditText)
    }
}
