/*
 * Observes LiveData messages for several screens: the constructor stores a target screen and an
 * integer kind, and onChanged switches on kind, casts the target and the emitted value (a String
 * in every branch), and updates that screen. Kinds 0 to 2 hide a loading view and report a message
 * as a snackbar, an inline text, or an alert. Any other kind is treated as an AudioPlayActivity
 * and only cast and null-checked.
 */
package app.listener;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.example.flutter_utilapp.R;

import analytics.AnalyticsUtils;
import kotlin.jvm.internal.Intrinsics;
import uni.UNIDF2211E.ui.association.FileAssociationActivity;
import uni.UNIDF2211E.ui.association.ImportReplaceRuleDialog;
import uni.UNIDF2211E.ui.association.OnLineImportActivity;
import uni.UNIDF2211E.ui.book.audio.AudioPlayActivity;
import uni.UNIDF2211E.utils.ViewExtensionsKt;
import app.util.SnackUtils;

public final class ActivityEventObserver implements Observer {
    /**
     * Selects the branch in onChanged and must match the runtime types of both target and the
     * emitted value.
     */
    public final int kind;
    public final Object target;

    public ActivityEventObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        // Both casts run before the null check, so a wrong type throws ClassCastException first.
        switch (kind) {
            case 0:
                FileAssociationActivity activity = (FileAssociationActivity)target;
                String it = (String)o;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The loading view is hidden before the message is shown, and the activity
                // finishes right after, so the snackbar is the last feedback on this screen.
                activity.getBinding().loadingView.hide();
                SnackUtils.show(activity, it);
                activity.finish();
                break;
            case 1:
                ImportReplaceRuleDialog activity1 = (ImportReplaceRuleDialog)target;
                String it1 = (String)o;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                activity1.getBinding().loadingView.hide();
                // The message replaces the dialog's text and the view is made visible; the dialog
                // itself stays open.
                TextView textView = activity1.getBinding().messageView;
                textView.setText(it1);
                ViewExtensionsKt.visible(textView);
                break;
            case 2:
                OnLineImportActivity activity2 = (OnLineImportActivity)target;
                String it2 = (String)o;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                String errMsg = activity2.getString(R.string.error);
                Intrinsics.checkNotNullExpressionValue(errMsg, "getString(R.string.error)");
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                // The alert uses the error string as its title and the emitted text as its body,
                // with ImportErrorAction attached.
                AnalyticsUtils.showAlert(activity2, errMsg, it2, new ImportErrorAction(activity2));
                break;
            default:
                // Any kind other than 0 to 2 lands here, and nothing besides the casts and the
                // null check happens.
                AudioPlayActivity activity3 = (AudioPlayActivity)target;
                String it3 = (String)o;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                break;
        }
    }
}
