package seekbar

import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar

/** One change of an IndicatorSeekBar: its new progress and whether the user made it. */
class SeekParams(
    @JvmField val seekBar: IndicatorSeekBar,
    @JvmField val progress: Int,
    @JvmField val fromUser: Boolean
)
