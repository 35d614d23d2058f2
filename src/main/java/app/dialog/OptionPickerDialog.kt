/*
 * Both check boxes start from the stored enableRecommend and enableReadRecord preferences, which
 * count as true when unset. OK and cancel are wired to ClickDispatcher and ActionClickListener3,
 * each given this dialog and case 25. The window is centred at 80 percent of the screen width,
 * with its height fitted to the content.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import app.listener.ActionClickListener3
import app.listener.ClickDispatcher
import app.media.MultiCallbackAdapter
import app.util.PrefsUtils
import callbacks.PickerState
import com.example.flutter_utilapp.R
import uni.UNIDF2211E.databinding.DialogOptionPickerBinding

/**
 * The bookshelf layout options: show the recommendations and the read records. OK hands the
 * choice to the listener, which stores it.
 */
class OptionPickerDialog(activity: Activity) : Dialog(activity, R.style.NoAnimDialogStyle) {

    @JvmField
    val binding: DialogOptionPickerBinding = DialogOptionPickerBinding.inflate(layoutInflater)

    @JvmField
    var listener: OnPickerConfirmListener? = null

    /** The shelf hands in itself and this dialog as a pair; they are kept as its PickerState. */
    fun setOnSelectListener(pair: MultiCallbackAdapter) {
        this.listener = PickerState(pair.first, pair.second)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.recommendCheckBox.isChecked = PrefsUtils.getBoolean(context, "enableRecommend", true)
        binding.readRecordCheckBox.isChecked = PrefsUtils.getBoolean(context, "enableReadRecord", true)
        // The two buttons use the same case number, 25, but different listener classes, so the
        // number alone does not tell which action runs.
        binding.agree.setOnClickListener(ClickDispatcher(this, 25))
        binding.refuse.setOnClickListener(ActionClickListener3(this, 25))
        window?.setGravity(Gravity.CENTER)
        // The attributes are edited and then assigned back, because the window picks up the new
        // size only when they are set. For example, a screen 1080 px wide gives a dialog 864 px
        // wide.
        window?.attributes = window?.attributes?.apply {
            width = (context.resources.displayMetrics.widthPixels * 0.8f).toInt()
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    interface OnPickerConfirmListener
}
