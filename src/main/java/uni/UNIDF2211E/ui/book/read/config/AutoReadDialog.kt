/*
 * Edits ReadBookConfig.autoReadSpeed with an inverted seek bar: the bar shows 60 minus the speed,
 * so moving it right shortens each screen's time. bindViews sets the bar's range before
 * upAutoReadSpeed writes the bar from the stored speed. The seek listener writes back only moves
 * made by the user. The remaining buttons go to listener objects built with this dialog.
 */
package uni.UNIDF2211E.ui.book.read.config

import android.view.View
import app.bookmark.tasks.ClickDispatcher
import app.listener.ActionClickListener
import app.listener.ActionClickListener2
import com.example.flutter_utilapp.R
import seekbar.OnSeekChangeListener
import seekbar.SeekParams
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.databinding.DialogAutoReadBinding
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

/**
 * The auto-page speed: the seconds a screen stays (ReadBookConfig.autoReadSpeed, 2 to 58; the bar
 * runs the other way, 60 less the speed), and stopping auto-paging, which the host (Callback) does.
 */
class AutoReadDialog : BaseDialogFragment(R.layout.dialog_auto_read) {

    interface Callback {
        fun onAutoReadAction()
    }

    val binding by viewBinding(DialogAutoReadBinding::bind)

    override fun bindViews(view: View) {
        // Progress 0..58 maps to speeds 60 down to 2 before clamping.
        binding.speedBar.max = 58
        upAutoReadSpeed()
        binding.speedBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                if (seekParams.fromUser) {
                    // For example, progress 50 gives 10 seconds and 58 gives 2; progress 0 would
                    // give 60 and is clamped to 58. The fromUser check keeps the programmatic set
                    // in upAutoReadSpeed from writing back.
                    ReadBookConfig.autoReadSpeed = (60 - seekParams.progress).coerceIn(2, 58)
                    updateSpeedText()
                }
            }

            override fun onStartTracking() {}
            override fun onStopTracking(seekBar: IndicatorSeekBar) {}
        })
        binding.tvMinus.setOnClickListener(ClickDispatcher(this, 6))
        binding.tvReset.setOnClickListener(ActionClickListener(this, 5))
        binding.tvStop.setOnClickListener(ActionClickListener2(this, 4))
        binding.tvClose.setOnClickListener(app.click.ClickDispatcher(this, 4))
    }

    /** Puts the bar and the text at the speed in use. */
    fun upAutoReadSpeed() {
        // For example, a speed of 10 puts the bar at 50.
        binding.speedBar.progress = 60 - ReadBookConfig.autoReadSpeed
        updateSpeedText()
    }

    fun updateSpeedText() {
        binding.tvSpeed.text = "${ReadBookConfig.autoReadSpeed}秒"
    }
}
