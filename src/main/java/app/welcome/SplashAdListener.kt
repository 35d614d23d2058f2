/*
 * Listens to splash ad events on the welcome screen. When an ad loads it stops the activity's
 * timer. Each shown ad adds one to the stored guide count and sends an analytics event. When the
 * ad finishes it either opens the main screen or tries the next queued splash ad.
 */
package app.welcome

import app.util.AppPreferences
import com.umeng.analytics.MobclickAgent
import pro.elrevio.ad.listener.OnAdSdkSplashListener
import uni.UNIDF2211E.App
import uni.UNIDF2211E.ui.welcome.WelcomeActivity

// 开屏广告监听
class SplashAdListener(private val activity: WelcomeActivity) : OnAdSdkSplashListener {
    override fun onAdClick() {}

    /**
     * Safe call: when no timer is set, nothing happens.
     */
    override fun onAdLoaded() {
        // 取消计时器
        activity.timer?.cancel()
    }

    override fun onAdShow() {
        // The count is read and written in two separate steps, so each shown ad raises it by
        // exactly one.
        AppPreferences.setGuideCount(
            App.instance,
            AppPreferences.getGuideCount(App.instance) + 1
        )
        val eventBuilder = hashMapOf<String, Any?>(
            "page" to SplashAdListener::class.java.simpleName,
            "method" to "start",
            "version" to App.instance?.versionCode,
            "app_channel" to App.instance!!.getMetaData(activity, "UMENG_CHANNEL")
        )
        MobclickAgent.onEventObject(activity, "SPLASH_AD_SHOW", eventBuilder)
    }

    /**
     * After a failed ad the next one in splashAdList is tried; only when that list is empty does
     * the app go straight to the main screen. A successful ad always goes to the main screen.
     */
    override fun onComplete(success: Boolean, msg: String) {
        if (success) {
            activity.startMain(0L)
        } else {
            if (activity.splashAdList.size == 0) {
                activity.startMain(0L)
            } else {
                activity.showNextSplashAd()
            }
        }
    }
}
