/*
 * Jumps to a chapter when the user lets go of the progress bar.
 */
package seek

import model.ConfigHolder
import seekbar.OnSeekChangeListener
import seekbar.SeekParams
import uni.UNIDF2211E.ui.book.read.config.ReadProgressDialog
import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar

/** Letting go of the bar opens the chapter at its position. */
class ProgressSeekListener(private val dialog: ReadProgressDialog) : OnSeekChangeListener {
    override fun onSeeking(seekParams: SeekParams) {}

    override fun onStartTracking() {}

    override fun onStopTracking(seekBar: IndicatorSeekBar) {
        // Runs only on release, so dragging past chapters does not open each one; the bar's
        // progress is used as the chapter index.
        ConfigHolder.openChapter(seekBar.progress)
        // The dialog updates after the chapter is opened.
        dialog.updateProgress()
    }
}
