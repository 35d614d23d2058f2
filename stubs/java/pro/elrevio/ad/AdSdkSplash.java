// Stand-in for the ad SDK's splash entry (pro.elrevio.ad, not in the tree nor served): hands on to AdSdkS_jhg, which reports "no ad" through the listener.
package pro.elrevio.ad;

import android.app.Activity;
import android.view.ViewGroup;

import pro.elrevio.ad.listener.OnAdSdkSplashListener;

public class AdSdkSplash {
    private final AdSdkS_jhg splash;

    public AdSdkSplash(Activity activity, ViewGroup adContainer, OnAdSdkSplashListener listener) {
        AdSdk.sApp = activity.getApplication();
        splash = new AdSdkS_jhg(activity, adContainer, listener);
    }

    public void show() {
        splash.show();
    }
}
