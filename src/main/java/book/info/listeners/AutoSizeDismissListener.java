/*
 * Dialog dismiss listener that, once the dialog closes, reapplies AutoSize's global density
 * conversion to the BookInfoActivity it was built with.
 */
package book.info.listeners;

import android.content.DialogInterface;

import me.jessyan.autosize.AutoSize;

import uni.UNIDF2211E.ui.book.info.BookInfoActivity;

final public class AutoSizeDismissListener
    implements DialogInterface.OnDismissListener {
    public final BookInfoActivity activity;
    public AutoSizeDismissListener(BookInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        BookInfoActivity activity;
        activity = this.activity;
        AutoSize.autoConvertDensityOfGlobal(activity);
    }

}
