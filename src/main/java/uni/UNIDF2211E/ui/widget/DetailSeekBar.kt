package uni.UNIDF2211E.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import functions.UnaryFunction
import uni.UNIDF2211E.databinding.ViewDetailSeekBarBinding
import uni.UNIDF2211E.lib.theme.view.ThemeSeekBar

/** A seek bar with -1/+1 buttons and its value shown beside it. */
class DetailSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    @JvmField
    val binding = ViewDetailSeekBarBinding(
        this,
        AppCompatImageView(context).apply { setImageResource(android.R.drawable.arrow_down_float) },
        AppCompatImageView(context).apply { setImageResource(android.R.drawable.arrow_up_float) },
        ThemeSeekBar(context),
        TextView(context),
        TextView(context)
    )

    /** Told the new progress after each change by the user. */
    @JvmField
    var onProgressChanged: UnaryFunction? = null

    init {
        gravity = android.view.Gravity.CENTER_VERTICAL
        addView(binding.decreaseButton)
        addView(binding.seekBar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(binding.increaseButton)
        addView(binding.valueText)
        binding.decreaseButton.setOnClickListener(app.ui.click.ActionClickListener(this, 18))
        binding.increaseButton.setOnClickListener(app.listeners.ActionClickListener(this, 14))
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.valueText.text = progress.toString()
                if (fromUser) onProgressChanged?.invoke(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    companion object {
        const val CLINIT = 0
    }
}
