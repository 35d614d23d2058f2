package uni.UNIDF2211E.ui.widget.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.ui.events.MenuItemClickHandler
import com.example.flutter_utilapp.R
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.databinding.DialogCodeEditBinding
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

/**
 * Shows code (a source's JSON) for editing; the save menu item hands the text and requestId to the
 * parent fragment or the activity, whichever implements Callback.
 */
class CodeDialog() : BaseDialogFragment(R.layout.dialog_code_edit) {

    constructor(code: String, requestId: String? = null) : this() {
        arguments = Bundle().apply {
            putString("code", code)
            putString("requestId", requestId)
        }
    }

    val binding by viewBinding(DialogCodeEditBinding::bind)

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun initView(view: View) {
        binding.toolBar.inflateMenu(R.menu.code_edit)
        binding.toolBar.setOnMenuItemClickListener(MenuItemClickHandler(this, 2))
        binding.codeEdit.setText(arguments?.getString("code"))
    }

    interface Callback {
        fun onCodeSave(code: String, requestId: String?)
    }
}
