/*
 * Shows a bottom sheet for reading brightness. On init it counts itself on the host
 * ReadBookActivity, shows or hides a night-mode mask, wires the seek bar and click targets to
 * listener objects, and pushes the stored brightness into both the UI and the activity window.
 * isBrightnessAuto decides between auto and manual from two stored booleans. updateBrightnessUi
 * and setScreenBrightness recheck that decision on every call, so calling refreshAutoBrightness or
 * refreshBrightness after a preference changes resyncs the dialog. onDismiss saves the reading
 * config and undoes the count taken in onInitView.
 */
package uni.UNIDF2211E.ui.book.read.config

import android.content.DialogInterface
import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.listeners.ActionClickListener
import prefs.AppPrefs
import ui.listeners.ButtonClickListener
import ui.listeners.DismissRuleClickListener
import com.example.flutter_utilapp.R
import app.listener.ClickDispatcher
import app.listener.ClickListener
import app.util.PrefsUtils
import seek.BrightnessSeekListener
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.databinding.DialogReadLightBinding
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.ui.book.read.ReadBookActivity
import uni.UNIDF2211E.utils.hide
import uni.UNIDF2211E.utils.show
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

class ReadLightDialog : BaseDialogFragment(R.layout.dialog_read_light) {

    val binding by viewBinding(DialogReadLightBinding::bind)

    /**
     * The host must be a ReadBookActivity. The increment here is paired with the decrement in
     * onDismiss, so the count stays balanced while the dialog is open.
     */
    override fun onInitView(view: View) {
        (activity as ReadBookActivity).bottomDialogCount++
        if (AppPrefs.isNightMode()) {
            binding.flMaskLight.show()
        } else {
            binding.flMaskLight.hide()
        }

        binding.seekBrightness.setOnSeekChangeListener(BrightnessSeekListener(this))
        binding.tvReturn.setOnClickListener(ActionClickListener(this, 5))
        binding.llLight.setOnClickListener(app.ui.click.ActionClickListener(this, 8))
        binding.tvAnForbidden.setOnClickListener(DismissRuleClickListener(this,7))
        binding.tvLiangForbidden.setOnClickListener(ButtonClickListener(this, 9))
        binding.llAllClick.setOnClickListener(ClickListener(this, 8))
        binding.ivClose.setOnClickListener(ClickDispatcher(this, 7))
        setupBrightnessBar()
    }
    /**
     * Manual mode applies only when brightnessAuto is false and showBrightnessView is true. For
     * example, false/true returns false (manual), while true/true, true/false and false/false all
     * return true (auto). Both preferences default to true, so with nothing stored the result is
     * auto.
     */
    fun isBrightnessAuto(): Boolean {
        val ctx = requireContext()

        val rawAuto = PrefsUtils.getBoolean(ctx, "brightnessAuto", true)
        val showBrightnessView = PrefsUtils.getBoolean(ctx, "showBrightnessView", true)

        // 默认：auto=true，showBrightnessView=true
        // 逻辑：只有当 brightnessAuto=false 且 showBrightnessView=true 时，背光条才生效
        val shouldDisplayBar = !rawAuto && showBrightnessView

        return !shouldDisplayBar // true=自动，false=手动
    }

    fun setupBrightnessBar() {
        // A maximum of 255 matches the divisor in setScreenBrightness, so seek progress maps
        // directly onto the stored brightness value.
        binding.seekBrightness.setMax(255f)
        updateBrightnessUi()
        // Posting defers this window update until the seek bar's message queue runs it, after the
        // view is attached.
        binding.seekBrightness.post {
            setScreenBrightness(AppPrefs.getScreenBrightness())
        }
    }

    fun setScreenBrightness(value: Int) {
        // Auto mode hands control back to the system. Manual mode raises values below 1 to 1 so
        // the screen is never fully dark: 0 becomes 1/255, about 0.004, and 255 becomes 1.0.
        val brightness = if (isBrightnessAuto()) {
            WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        } else {
            (if (value < 1) 1 else value) / 255f
        }
        activity?.window?.attributes?.screenBrightness = brightness
        // Reassigning the attributes object makes the window apply the changed screenBrightness.
        activity?.window?.attributes = activity?.window?.attributes
    }

    fun refreshAutoBrightness() = updateBrightnessUi()

    fun refreshBrightness() = setScreenBrightness(AppPrefs.getScreenBrightness())

    fun updateBrightness() = updateBrightnessUi()

    /**
     * The check icon, whether the seek bar is enabled and which pair of labels is visible all
     * follow isBrightnessAuto. In auto mode the grey forbidden labels replace tvAn and tvLiang.
     */
    fun updateBrightnessUi() {
        binding.sbLight.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), if (isBrightnessAuto()) R.drawable.ic_check_r else R.drawable.ic_uncheck_r)
        )

        binding.seekBrightness.setEnabled(!isBrightnessAuto())

        if (isBrightnessAuto()) {
            binding.tvAn.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_bcbcbc))
            binding.tvLiang.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_bcbcbc))
            binding.tvAnForbidden.show()
            binding.tvLiangForbidden.show()
            binding.tvAn.hide()
            binding.tvLiang.hide()
        } else {
            binding.tvAn.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333))
            binding.tvLiang.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333))
            binding.tvAnForbidden.hide()
            binding.tvLiangForbidden.hide()
            binding.tvAn.show()
            binding.tvLiang.show()
        }

        // 更新亮度
        binding.seekBrightness.setProgress(AppPrefs.getScreenBrightness().toFloat())
        // Reapplies the brightness so the window matches the seek bar after any mode change.
        setScreenBrightness(AppPrefs.getScreenBrightness())
    }

    /**
     * Persists the reading config and releases the count taken in onInitView.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        ReadBookConfig.save()
        (activity as ReadBookActivity).bottomDialogCount--
    }

    /**
     * Styles the dialog window as an undimmed, full-width sheet docked to the bottom, with a white
     * background and no decor padding.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setBackgroundDrawableResource(R.color.background_color_white)
            window.decorView.setPadding(0, 0, 0, 0)

            window.attributes = window.attributes.apply {
                dimAmount = 0f
                gravity = Gravity.BOTTOM
            }
            val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,)
        }
    }
}
