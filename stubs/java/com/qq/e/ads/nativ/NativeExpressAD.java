// Stand-in for the GDT ad SDK's native template ad loader (the ad SDK is not served by the registry): every load reports "no ad" to the listener.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.List;

public class NativeExpressAD {
    private final NativeExpressADListener listener;

    /**
     * Context, size and position id are dropped.
     */
    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.listener = listener;
    }

    /**
     * onNoAD arrives before loadAD returns; count is ignored.
     */
    public void loadAD(int count) {
        listener.onNoAD(AdError.noAd());
    }

    public String getAdNetWorkName() {
        return null;
    }

    public interface NativeExpressADListener {
        void onNoAD(AdError adError);

        void onADLoaded(List<NativeExpressADView> views);

        void onRenderFail(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);
    }
}
