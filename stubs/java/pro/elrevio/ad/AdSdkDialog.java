// Stand-in for the ad SDK's interstitial dialog (pro.elrevio.ad, not in the tree nor served): show() reports "no ad" to the listener and shows nothing.
package pro.elrevio.ad;

import android.app.Activity;

import pro.elrevio.ad.listener.OnAdSdkDialogListener;

public class AdSdkDialog {
    private final OnAdSdkDialogListener listener;

    public AdSdkDialog(Activity activity, int widthDp, OnAdSdkDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        listener.onError("no ad");
    }
}
