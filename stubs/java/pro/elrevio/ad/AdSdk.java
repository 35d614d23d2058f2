// Stand-in for the ad SDK core (pro.elrevio.ad, not in the tree nor served): no ad config is ever fetched, so sConfig stays null and every ad ends at once.
package pro.elrevio.ad;

import android.app.Application;

import pro.elrevio.ad.bean.AdSdkConfigBean;

public class AdSdk {
    /** The ad config from the ad server; there is none. */
    public static AdSdkConfigBean.Data sConfig;
    static Application sApp;

    public static AdSdkConfigBean.Data getSConfig() {
        return sConfig;
    }

    public static Application getApp() {
        return sApp;
    }

    /** Downloads that an ad starts are always confirmed by the user first. */
    public static boolean isOpenDownloadConfirm() {
        return true;
    }
}
