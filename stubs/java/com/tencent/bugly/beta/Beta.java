// Stand-in for the Bugly upgrade SDK (not served by the registry): there is no upgrade server, so no upgrade is ever found.
package com.tencent.bugly.beta;

import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;
import com.tencent.bugly.beta.upgrade.UpgradeListener;

import java.io.File;

public class Beta {
    /** Told about an upgrade that a check finds; with no server none is found, so it is never called. */
    public static UpgradeListener upgradeListener;

    public static void checkUpgrade() {
    }

    /** No upgrade strategy exists: null. */
    public static UpgradeInfo getUpgradeInfo() {
        return null;
    }

    /** No upgrade, so no download task: null. */
    public static DownloadTask getStrategyTask() {
        return null;
    }

    public static void startDownload() {
    }

    public static void cancelDownload() {
    }

    public static void installApk(File apk) {
    }

    /** No download ever runs, so the listener is never called and need not be kept. */
    public static void registerDownloadListener(DownloadListener listener) {
    }

    public static void unregisterDownloadListener() {
    }
}
