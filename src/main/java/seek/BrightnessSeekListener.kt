/*
 * Applies and stores the reading brightness while the bar moves.
 */
package seek

import prefs.AppPrefs
import seekbar.OnSeekChangeListener
import seekbar.SeekParams
import uni.UNIDF2211E.ui.book.read.config.ReadLightDialog
import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar

/** Moving the bar sets the window's brightness and keeps it (0..255). */
class BrightnessSeekListener(private val dialog: ReadLightDialog) : OnSeekChangeListener {
    override fun onSeeking(seekParams: SeekParams) {
        // Changes not made by the user, such as setting the bar's position in code, are ignored,
        // so they change neither the window nor the stored value.
        if (!seekParams.fromUser) return
        // Applied and saved on every step, not only when the bar is released.
        dialog.setScreenBrightness(seekParams.progress)
        AppPrefs.setReadBrightness(seekParams.progress)
    }

    override fun onStartTracking() {}

    override fun onStopTracking(seekBar: IndicatorSeekBar) {}
}
