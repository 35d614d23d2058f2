/*
 * Applies a shadow value picked in the popup by logging an analytics event, storing the number in
 * AppPrefs, showing it in the activity and recreating the activity.
 */
package app.ui.listeners

import com.umeng.analytics.MobclickAgent
import prefs.AppPrefs
import uni.UNIDF2211E.App
import uni.UNIDF2211E.ui.config.StyleActivity
import ui.popup.ThreadNumPopup

/**
* 阴影
*/
class ShadowSelectListener (private val activity: StyleActivity): ThreadNumPopup.Listener {

    override fun onSelected(num: Int) {
        MobclickAgent.onEvent(App.instance!!,"MY_SETTINGS_SHADOW_CLICK")
        AppPrefs.shadow = num
        // The label shows the value read back from AppPrefs, so it matches what was stored.
        activity.binding.tvShadow.text = AppPrefs.shadow.toString()
        activity.postRecreate()
        // fontSettings is expected to be set whenever a selection arrives.
        activity.fontSettings!!.dismiss()
    }
}
