// Stand-in for the Bugly upgrade SDK's download callback (not served by the registry).
package com.tencent.bugly.beta.download;

public interface DownloadListener {
    void onReceive(DownloadTask task);

    void onCompleted(DownloadTask task);

    void onFailed(DownloadTask task, int code, String extMsg);
}
