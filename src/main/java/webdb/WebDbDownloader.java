/*
 * Holds the DownloadListener that StreamSaver tells of a download's failure; subclasses pass it in
 * through the constructor, and it cannot be replaced afterwards.
 */
package webdb;

import download.DownloadListener;

/** A download to a file (DownloadHelper is one), as StreamSaver knows it: the listener told of its failure. */
public abstract class WebDbDownloader {
    public final DownloadListener listener;

    protected WebDbDownloader(DownloadListener listener) {
        this.listener = listener;
    }
}
