package uni.UNIDF2211E.ui.widget.dialog

import android.os.Bundle
import android.view.View
import com.example.flutter_utilapp.R
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.databinding.DialogTextBinding
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

/** Shows a text (an error's stack trace); mode and flags are kept with it. */
class TextDialog() : BaseDialogFragment(R.layout.dialog_text) {

    constructor(content: String, mode: Int, flags: Int) : this() {
        arguments = Bundle().apply {
            putString("content", content)
            putInt("mode", mode)
            putInt("flags", flags)
        }
    }

    val binding by viewBinding(DialogTextBinding::bind)

    override fun initView(view: View) {
        binding.textView.text = arguments?.getString("content")
    }

    companion object
}
