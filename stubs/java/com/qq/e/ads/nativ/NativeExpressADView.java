// Stand-in for the GDT ad SDK's native template ad view (the ad SDK is not served by the registry); the stand-in SDK never loads one.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.compliance.DownloadConfirmListener;

public class NativeExpressADView extends FrameLayout {
    public NativeExpressADView(Context context) {
        super(context);
    }

    /**
     * Renders nothing and reports no render success or failure.
     */
    public void render() {
    }

    public void destroy() {
        removeAllViews();
    }

    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return null;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener confirmListener) {
    }
}
