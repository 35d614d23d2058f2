/*
 * Serves three roles. As a dispatch action it shows or hides the spacing dialog on a ReadBookView,
 * as chosen by kind. As a line-dialog listener on the reading settings screen it stores a
 * paragraph spacing, updates the label and posts on the "upConfig" bus. As a Rhino ContextAction
 * it runs a script through OptRuntime.main.
 */
package app.read.actions;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.optimizer.OptRuntime;

import app.dialog.LineDialog;
import dispatch.Dispatch;
import checks.NullChecks;

public final class SpacingDialogAction implements Dispatch.Action, ContextAction, LineDialog.SelectListener {
    // selects which callback invoke() forwards
    public final int kind;
    public final Object dialog;
    public final Object activity;

    /**
     * For onSelect, dialog must be a LineDialog and activity a ReadSettingActivity; run instead
     * expects them to hold a String array and a Script.
     */
    public SpacingDialogAction(Object dialog, Object activity, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onSelect(View view, String selected) {
        LineDialog lineDialog = (LineDialog) this.dialog;
        uni.UNIDF2211E.ui.config.ReadSettingActivity activity = (uni.UNIDF2211E.ui.config.ReadSettingActivity) this.activity;
        NullChecks.checkNotNullParameter(lineDialog, "$centerLineDialog");
        NullChecks.checkNotNullParameter(activity, "this$0");
        // The dialog is dismissed before the selection is checked, so null or unknown choices only
        // close it.
        lineDialog.dismiss();
        // "0", "1" and "2" give paragraph spacing 12, 16 and 20; for example "2" stores 20. Any
        // other string changes nothing.
        if (selected != null) {
            switch (selected) {
            case "0":
                uni.UNIDF2211E.help.ReadBookConfig.INSTANCE.setParagraphSpacing(12);
                activity.refreshParagraphSpacingText();
                // The "upConfig" event is posted after the spacing is stored and the label
                // updated.
                LiveEventBus.get("upConfig").post(Boolean.TRUE);
                return;
            case "1":
                uni.UNIDF2211E.help.ReadBookConfig.INSTANCE.setParagraphSpacing(16);
                activity.refreshParagraphSpacingText();
                LiveEventBus.get("upConfig").post(Boolean.TRUE);
                return;
            case "2":
                uni.UNIDF2211E.help.ReadBookConfig.INSTANCE.setParagraphSpacing(20);
                activity.refreshParagraphSpacingText();
                LiveEventBus.get("upConfig").post(Boolean.TRUE);
                return;
            }
        }
    }

    @Override
    public final void invoke(Object receiver) {
        // kind 0 shows the spacing dialog; any other value, such as 1, hides it.
        switch (this.kind) {
        case 0:
        {
            ((ReadBookView) receiver).showSpacingDialog();
            return;
        }
        default:
        {
            ((ReadBookView) receiver).hideSpacingDialog();
            return;
        }
        }
    }

    /**
     * The stored activity is passed as the Script and the stored dialog as its String[] arguments;
     * the Rhino context passed in is not read, and the result is null.
     */
    @Override
    public final Object run(org.mozilla.javascript.Context context) {
        OptRuntime.main((org.mozilla.javascript.Script) this.activity, (String[]) this.dialog);
        return null;
    }
}
