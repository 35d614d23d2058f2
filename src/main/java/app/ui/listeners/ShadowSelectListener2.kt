/*
 * Handles a shadow choice from the popup. It records an analytics event, saves the value and shows
 * what the preference reads back. It then requests a recreate and dismisses the popup, which must
 * already exist.
 */
package app.ui.listeners

import prefs.AppPrefs
import com.umeng.analytics.MobclickAgent
import uni.UNIDF2211E.App
import uni.UNIDF2211E.ui.config.SettingActivity
import ui.popup.ThreadNumPopup

class ShadowSelectListener2(
    val activity: SettingActivity
) : ThreadNumPopup.Listener {
    override fun onSelected(value: Int) {
        MobclickAgent.onEvent(App.appCtx!!, "MY_SETTINGS_SHADOW_CLICK")
        AppPrefs.setShadow(value)
        activity.binding.tvShadow.setText(AppPrefs.getShadow().toString())
        activity.sendRecreateEvent()
        activity.threadNumPop!!.dismiss()
    }
}
