/*
 * Handles a font scale choice from the popup. It records an analytics event, stores the value and
 * shows the resulting scale. It then asks the activity to recreate and closes the popup, which
 * must already exist.
 */
package app.ui.listeners

import utils.ConfigurationUtils as FontConfig
import app.util.PrefsUtils
import com.umeng.analytics.MobclickAgent
import uni.UNIDF2211E.App
import uni.UNIDF2211E.ui.config.SettingActivity
import ui.popup.FontScalePopup

class FontScaleListener(
    val activity: SettingActivity
) : FontScalePopup.Listener {
    override fun onFontScaleSelected(value: Int) {
        MobclickAgent.onEvent(App.appCtx!!, "MY_SETTINGS_FONT_CLICK")
        PrefsUtils.putPrefInt(activity, "fontScale", value)
        val tvFontScale = activity.binding.tvFontScale
        // The stored integer is in tenths, so 12 reads as 1.2. The default 0 reads as 0.0, which
        // falls outside the allowed range.
        var fontScale = PrefsUtils.getPrefInt(activity, "fontScale", 0) / 10f
        // Out-of-range stored values fall back to the system font scale
        if (fontScale !in 0.8f..1.6f) {
            fontScale = FontConfig.sysConfiguration.fontScale
        }
        tvFontScale.setText((if (fontScale == 1.00001f) 1.0f else fontScale).toString())
        activity.sendRecreateEvent()
        activity.fontScalePopup!!.dismiss()
    }
}
