/*
 * Reacts to the home ad dialog. Closing it or an error clears the main activity's importing flag.
 * Showing it marks the fragment, raises a stored show count and sends a MobclickAgent event.
 */
package ui.search

import app.util.AppPreferences
import com.umeng.analytics.MobclickAgent
import pro.elrevio.ad.listener.OnAdSdkDialogListener
import uni.UNIDF2211E.App
import uni.UNIDF2211E.ui.main.jingxuan.JingXuanFragment
import java.util.HashMap

open class JingXuanAdListener(val fragment: JingXuanFragment) : OnAdSdkDialogListener {
    override fun onAdClose() {
        // Throws if the fragment has no main activity at this point.
        fragment.mainActivity!!.isImporting = false
    }

    override fun onAdShow() {
        fragment.insertAdShown = true
        // Read-then-write increment: the count stored for App.instance goes up by one per show.
        AppPreferences.setInsertJingXuanTimes(App.instance, AppPreferences.getInsertJingXuanTimes(
            App.instance) + 1)
        val con: MutableMap<String, Any?> = HashMap()
        con["page"] = JingXuanAdListener::class.java.simpleName
        con["method"] = "start"
        con["version"] = App.instance?.versionCode
        con["app_channel"] = App.instance!!.readMetaData(fragment.activity, "UMENG_CHANNEL")
        MobclickAgent.onEventObject(fragment.activity, "HOME_INSERT_AD_SHOW", con)
    }

    override fun onAdClick() {
    }

    override fun onError(s: String) {
        fragment.mainActivity!!.isImporting = false
    }

    override fun onLoaded() {}
}
