/*
 * Font scale popup callback that records an analytics event, saves the chosen position, shows the
 * resulting scale and recreates the activity.
 */
package app.ui.listeners

import com.umeng.analytics.MobclickAgent
import ui.popup.FontScalePopup
import uni.UNIDF2211E.App
import uni.UNIDF2211E.ui.config.StyleActivity
import app.util.getPrefInt
import app.util.putPrefInt
import utils.systemConfiguration

class FontScaleCallback(private val activity: StyleActivity) : FontScalePopup.Callback {

    override fun onFontScaleSelected(position: Int) {
        MobclickAgent.onEvent(
            App.instance!!,
            "MY_SETTINGS_FONT_CLICK"
        )
        activity.putPrefInt("fontScale", position)
        // Stored value is ten times the scale; out-of-range values fall back to the system scale
        var fontScale = activity.getPrefInt("fontScale", 0) / 10f
        if (fontScale !in 0.8f..1.6f) {
            fontScale = systemConfiguration.fontScale
        }
        activity.binding.tvFontScale.text =
            (if (fontScale == 1.00001f) 1.0f else fontScale).toString()
        activity.postRecreate()
        // Throws if orientationSettings is null.
        activity.orientationSettings!!.dismiss()
    }

}
