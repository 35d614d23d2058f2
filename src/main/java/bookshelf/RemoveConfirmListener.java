package bookshelf;

import android.app.Dialog;

import com.jeremyliao.liveeventbus.LiveEventBus;

import dialog.ConfirmDialog;

/** Confirm listener of the bookshelf's remove action: confirming removes the selected books. */
public final class RemoveConfirmListener implements ConfirmDialog.DialogActionListener {
    @Override
    public final void onConfirm(Dialog dialog) {
        LiveEventBus.get("MAIN_REMOVE_ALL").post(true);
        dialog.dismiss();
    }

    @Override
    public final void onCancel(Dialog dialog) {
        dialog.dismiss();
    }
}
