package bookshelf;

import android.app.Dialog;

import com.jeremyliao.liveeventbus.LiveEventBus;

import dialog.ConfirmDialog;

/**
 * Confirm listener of the main screen's batch bar: confirming asks the bookshelf to cache the
 * selected books (download true) or to stop caching them (false).
 */
public final class CacheConfirmListener implements ConfirmDialog.DialogActionListener {
    public final boolean download;

    public CacheConfirmListener() {
        this(true);
    }

    public CacheConfirmListener(boolean download) {
        this.download = download;
    }

    @Override
    public final void onConfirm(Dialog dialog) {
        LiveEventBus.get("MAIN_DOWNLOAD_ALL").post(this.download);
        dialog.dismiss();
    }

    @Override
    public final void onCancel(Dialog dialog) {
        dialog.dismiss();
    }
}
