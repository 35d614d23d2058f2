// Stand-in for the Bugly upgrade SDK's download task (not served by the registry).
package com.tencent.bugly.beta.download;

import java.io.File;

public interface DownloadTask {
    int INIT = 0;
    int COMPLETE = 1;
    int DOWNLOADING = 2;
    int PAUSED = 3;
    int FAILED = 4;
    int DELETED = 5;

    int getStatus();

    long getSavedLength();

    File getSaveFile();
}
