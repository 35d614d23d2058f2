/*
 * Callback contract of the custom seek bar.
 */
package seekbar

import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar

/** Told of an IndicatorSeekBar's changes: while moving, and when a touch starts and ends. */
interface OnSeekChangeListener {
    fun onSeeking(seekParams: SeekParams)
    fun onStartTracking()
    /**
     * The bar is passed so that a listener can read its final progress.
     */
    fun onStopTracking(seekBar: IndicatorSeekBar)
}
