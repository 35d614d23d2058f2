// Stand-in for the GDT ad SDK's splash ad (the ad SDK is not served by the registry): every fetch reports "no ad" to the listener, so the app moves on.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this(context, posId, listener, 0);
    }

    /**
     * Context, position id and fetch timeout are ignored.
     */
    public SplashAD(Context context, String posId, SplashADListener listener, int fetchTimeout) {
        this.listener = listener;
    }

    public void fetchAdOnly() {
        listener.onNoAD(AdError.noAd());
    }

    /**
     * The container stays empty; onNoAD runs before this returns.
     */
    public void fetchAndShowIn(ViewGroup container) {
        listener.onNoAD(AdError.noAd());
    }

    /** Nothing was loaded, so nothing is shown. */
    public void showAd(ViewGroup container) {
    }

    public void setDownloadConfirmListener(DownloadConfirmListener confirmListener) {
    }

    public String getAdNetWorkName() {
        return null;
    }

    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return null;
    }
}
