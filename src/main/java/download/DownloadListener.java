package download;

import webdb.WebDbDownloader;

/** Progress of the update download (percent), its start, and its failure. */
public interface DownloadListener extends WebDbDownloader.Listener {
    void onStart();

    void onProgress(int progress);

    void onFail(String msg);

    @Override
    default void onMessage(String message) {
        onFail(message);
    }
}
