package uni.UNIDF2211E.ui.widget.seekbar.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import seekbar.OnSeekChangeListener
import seekbar.SeekParams

/** A seek bar reporting its changes to an OnSeekChangeListener. */
class IndicatorSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSeekBar(context, attrs) {

    fun setOnSeekChangeListener(listener: OnSeekChangeListener?) {
        setOnSeekBarChangeListener(listener?.let { l ->
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) =
                    l.onSeeking(SeekParams(this@IndicatorSeekBar, progress, fromUser))

                override fun onStartTrackingTouch(seekBar: SeekBar) = l.onStartTracking()

                override fun onStopTrackingTouch(seekBar: SeekBar) = l.onStopTracking(this@IndicatorSeekBar)
            }
        })
    }

    fun setMax(max: Float) = setMax(max.toInt())

    fun setProgress(progress: Float) = setProgress(progress.toInt())
}
