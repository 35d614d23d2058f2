package webdb;

/**
 * A download whose stream StreamSaver writes to a file; failures to write it go to the listener.
 * The update download (download.DownloadHelper) is one.
 */
public class WebDbDownloader {
    public final Listener listener;

    public WebDbDownloader(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onMessage(String message);
    }
}
