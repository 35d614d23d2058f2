/*
 * Each case casts target to the type it expects, so every kind must be created with its matching
 * target; any other kind does nothing.
 */
package ui.listeners;

import android.view.View;

import app.dialog.ImportRuleDialog;
import app.dialog.LineDialog;
import app.read.actions.PageAnimDialogAction;
import app.util.UiUtils;
import dialog.PageAnimDialog;
import uni.UNIDF2211E.help.ReadBookConfig;
import uni.UNIDF2211E.ui.book.read.config.ReadLightDialog;
import uni.UNIDF2211E.ui.book.read.config.ReadSettingDialog;

/* Click handler of the reader's dialogs; kind selects the action run on target. */
public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Target types by kind: 9 takes a ReadLightDialog, 10 a ReadSettingDialog, 20 a LineDialog and
     * 21 an ImportRuleDialog.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 9: {
                ReadLightDialog readLightDialog = (ReadLightDialog) this.target;
                // Only shows a toast asking the user to turn off following the system first; no
                // setting changes.
                UiUtils.showToast(readLightDialog.getActivity(), "请先取消跟随系统");
                return;
            }
            case 10: {
                // The page animation dialog opens at the current animation; its choice is applied
                // by PageAnimDialogAction.
                ReadSettingDialog readSettingDialog = (ReadSettingDialog) this.target;
                // requireActivity throws if the settings dialog is no longer attached.
                PageAnimDialog pageAnimDialog = new PageAnimDialog(readSettingDialog.requireActivity(), ReadBookConfig.INSTANCE.getPageAnim());
                pageAnimDialog.setOnSelectListener(new PageAnimDialogAction(pageAnimDialog, readSettingDialog));
                pageAnimDialog.show();
                return;
            }
            case 20: {
                LineDialog lineDialog = (LineDialog) this.target;
                lineDialog.option = "0";
                // Called after the option is set, so the icons are redrawn with the new value "0".
                lineDialog.updateIcons();
                return;
            }
            case 21: {
                ImportRuleDialog importRuleDialog = (ImportRuleDialog) this.target;
                // Only closes the dialog.
                importRuleDialog.dismiss();
                return;
            }
        }
    }

    public ButtonClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
