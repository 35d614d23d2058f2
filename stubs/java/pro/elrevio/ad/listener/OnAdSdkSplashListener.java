// Stand-in for the ad SDK's splash callback (pro.elrevio.ad, not in the tree nor served).
package pro.elrevio.ad.listener;

public interface OnAdSdkSplashListener {
    void onAdClick();

    void onAdLoaded();

    void onAdShow();

    void onComplete(boolean success, String msg);
}
