/*
 * Serves two roles. As a dispatch action it either reloads config and refreshes content, or
 * refreshes the handle, on a ReadBookView, as chosen by kind. As a line-dialog listener it turns
 * the chosen option into a paragraph spacing, updates the settings dialog's text and applies the
 * layout on the reading activity when one is attached.
 */
package app.read.actions;

import android.view.View;

import app.dialog.LineDialog;
import dispatch.Dispatch;
import checks.NullChecks;

public final class LineSpacingAction implements Dispatch.Action, LineDialog.SelectListener {
    // selects which callback invoke() forwards
    public final int kind;
    public final Object dialog;
    public final Object dialogOwner;

    /**
     * For onSelect, dialog must be a LineDialog and dialogOwner a ReadSettingDialog; invoke works
     * only on the receiver passed to it.
     */
    public LineSpacingAction(Object dialog, Object dialogOwner, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.dialogOwner = dialogOwner;
    }

    @Override
    public final void invoke(Object receiver) {
        // kind 0 reloads and then refreshes; any other value, such as 1 or -1, takes the default
        // branch.
        switch (this.kind) {
        case 0:
        {
            ReadBookView readBookView = (ReadBookView) receiver;
            readBookView.reloadConfig();
            readBookView.refreshContent();
            return;
        }
        default:
        {
            ((ReadBookView) receiver).refreshHandle();
            return;
        }
        }
    }

    @Override
    public final void onSelect(View view, String selected) {
        LineDialog lineDialog = (LineDialog) this.dialog;
        uni.UNIDF2211E.ui.book.read.config.ReadSettingDialog dialogOwner = (uni.UNIDF2211E.ui.book.read.config.ReadSettingDialog) this.dialogOwner;
        NullChecks.checkNotNullParameter(lineDialog, "$centerLineDialog");
        NullChecks.checkNotNullParameter(dialogOwner, "this$0");
        // The dialog is dismissed before the choice is examined, so it closes even when the
        // selection is null or unrecognised.
        lineDialog.dismiss();
        // Only "0", "1" and "2" change settings, giving paragraph spacing 12, 16 or 20. For
        // example "1" stores 16, while null or "3" leaves the config as it was.
        if (selected != null) {
            switch (selected) {
            case "0":
            {
                uni.UNIDF2211E.help.ReadBookConfig.INSTANCE.setParagraphSpacing(12);
                // The label is updated before the layout step, so the text changes even when no
                // reading activity is attached.
                dialogOwner.updateParagraphSpacingText();
                uni.UNIDF2211E.ui.book.read.ReadBookActivity activity = dialogOwner.getReadBookActivity();
                // When getReadBookActivity returns null, the new spacing is stored but no layout
                // is applied.
                if (activity != null) {
                    activity.applyLayout();
                }
                return;
            }
            case "1":
            {
                uni.UNIDF2211E.help.ReadBookConfig.INSTANCE.setParagraphSpacing(16);
                dialogOwner.updateParagraphSpacingText();
                uni.UNIDF2211E.ui.book.read.ReadBookActivity activity = dialogOwner.getReadBookActivity();
                if (activity != null) {
                    activity.applyLayout();
                }
                return;
            }
            case "2":
            {
                uni.UNIDF2211E.help.ReadBookConfig.INSTANCE.setParagraphSpacing(20);
                dialogOwner.updateParagraphSpacingText();
                uni.UNIDF2211E.ui.book.read.ReadBookActivity activity = dialogOwner.getReadBookActivity();
                if (activity != null) {
                    activity.applyLayout();
                }
                return;
            }
            }
        }
    }
}
