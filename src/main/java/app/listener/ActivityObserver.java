/*
 * Updates one of three activities when an observed value changes, with the kind fixed at
 * construction choosing the activity type and what the value is used for. Every branch casts the
 * incoming value to String. Kind 0 hides the loading view and opens an RSS source import dialog
 * with it, kind 1 shows it as both title and name on the audio screen, and any other kind sets the
 * RSS sort title bar.
 */
package app.listener;

import androidx.lifecycle.Observer;

import uni.UNIDF2211E.base.VMFullBaseActivity;
import uni.UNIDF2211E.ui.association.FileAssociationActivity;
import uni.UNIDF2211E.ui.association.ImportRssSourceDialog;
import uni.UNIDF2211E.ui.book.audio.AudioPlayActivity;
import uni.UNIDF2211E.ui.rss.article.RssSortActivity;

import app.util.DialogShower;

public final class ActivityObserver implements Observer {

    public final int kind;

    public final VMFullBaseActivity activity;

    @Override
    public final void onChanged(Object obj) {
        Object obj2 = this.activity;
        switch (this.kind) {
            case 0:
                FileAssociationActivity fileAssociationActivity = (FileAssociationActivity) obj2;
                String str = (String) obj;
                fileAssociationActivity.getBinding().loadingView.hide();
                ImportRssSourceDialog importRssSourceDialog = new ImportRssSourceDialog(str, true);
                DialogShower.showDialog(fileAssociationActivity, importRssSourceDialog);
                return;
            case 1:
                AudioPlayActivity audioPlayActivity = (AudioPlayActivity) obj2;
                String str2 = (String) obj;
                audioPlayActivity.getBinding().titleText.setText(str2);
                audioPlayActivity.getBinding().nameText.setText(str2);
                return;
            default:
                RssSortActivity rssSortActivity = (RssSortActivity) obj2;
                String str3 = (String) obj;
                rssSortActivity.getBinding().titleBar.setTitle(str3);
                return;
        }
    }

    /**
     * The activity must be of the type its kind casts to, or onChanged throws.
     */
    public ActivityObserver(VMFullBaseActivity vmActivity, int kind) {
        this.kind = kind;
        this.activity = vmActivity;
    }
}
