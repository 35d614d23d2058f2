/*
 * Reacts to the number of book sources parsed for the import dialog. A count above zero fills the
 * list with allSources and refreshes the selection count, while zero or less shows the
 * wrong-format message.
 */
package app.listener;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.example.flutter_utilapp.R;

import checks.NullChecks;
import uni.UNIDF2211E.ui.association.ImportBookSourceDialog;
import uni.UNIDF2211E.utils.ViewExtensionsKt;

public final class ImportCountObserver implements Observer {

    private final ImportBookSourceDialog dialog;

    public ImportCountObserver(ImportBookSourceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        ImportBookSourceDialog dialog = this.dialog;
        Integer it = (Integer) obj;
        NullChecks.checkParameter(dialog, "this$0");
        // The loading indicator is hidden first, so it disappears whichever outcome follows.
        dialog.getBinding().loading.hide();
        NullChecks.checkExpression(it, "it");
        if (it > 0) {
            dialog.getAdapter().setItems(dialog.getViewModel().allSources);
            dialog.updateCount();
        } else {
            TextView tvMsg = dialog.getBinding().tvMsg;
            tvMsg.setText( R.string.wrong_format);
            ViewExtensionsKt.visible(tvMsg);
        }
    }
}
