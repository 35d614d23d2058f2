// Stand-in for the Bugly upgrade SDK's upgrade description (not served by the registry).
package com.tencent.bugly.beta;

/**
 * This class has fewer fields than the SDK's own UpgradeInfo, which also carries the version code
 * and apkUrl.
 */
public class UpgradeInfo {
    public String title;
    public String versionName;
    public long fileSize;
    public long publishTime;
    public String newFeature;
    /** 2 is a forced upgrade. */
    public int upgradeType;
}
