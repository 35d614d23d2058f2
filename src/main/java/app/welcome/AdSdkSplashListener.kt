package app.welcome

import app.util.AppPreferences
import pro.elrevio.ad.listener.OnAdSdkSplashListener
import uni.UNIDF2211E.App
import uni.UNIDF2211E.ui.welcome.WelcomeHotActivity

/** The hot splash's ad SDK listener: an ad that ends without showing hands on to the next type. */
class AdSdkSplashListener(private val activity: WelcomeHotActivity) : OnAdSdkSplashListener {
    override fun onAdClick() {
        activity.adClicked = true
    }

    override fun onAdLoaded() {
        activity.timer.cancel()
    }

    override fun onAdShow() {
        AppPreferences.setGuideCount(App.instance, AppPreferences.getGuideCount(App.instance) + 1)
    }

    override fun onComplete(success: Boolean, msg: String) {
        if (success || activity.adTypes.isEmpty()) activity.jumpToMain() else activity.loadAd()
    }
}
