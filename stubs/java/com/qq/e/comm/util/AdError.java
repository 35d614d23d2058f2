// Stand-in for the GDT ad SDK's error (the ad SDK is not served by the registry).
package com.qq.e.comm.util;

public class AdError {
    /** The code the stand-in SDK reports: no ad to show. */
    public static final int NO_AD = 5004;

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public static AdError noAd() {
        return new AdError(NO_AD, "no ad");
    }
}
