/*
 * Callbacks of one download; DownloadHelper calls onStart and onProgress, with progress a whole
 * percent.
 */
package download;

/** Progress of the update download (percent), its start, and its failure. */
public interface DownloadListener {
    void onStart();

    void onProgress(int progress);

    void onFail(String msg);
}
