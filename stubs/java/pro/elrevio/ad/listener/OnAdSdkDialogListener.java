// Stand-in for the ad SDK's interstitial callback (pro.elrevio.ad, not in the tree nor served).
package pro.elrevio.ad.listener;

public interface OnAdSdkDialogListener {
    void onAdClose();

    void onAdShow();

    void onError(String message);

    void onAdClick();

    void onLoaded();
}
