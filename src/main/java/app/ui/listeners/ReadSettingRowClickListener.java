/*
 * A listener for two rows of the reading-settings screen that also receives the line-spacing
 * dialog's choice. Action 0 reports a CLICK_LEFT event through MobclickAgent, writes the tap-zone
 * layout and redraws the zone images. Any other action maps the current line spacing to a dialog
 * option and opens the dialog with this object as its listener. onSelect later stores the chosen
 * spacing and posts upConfig. lineDialog is set in onClick and read in onSelect, so onSelect
 * depends on a dialog that this object opened.
 */
package app.ui.listeners;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;

import app.dialog.LineDialog;
import app.util.PrefsUtils;
import uni.UNIDF2211E.App;
import uni.UNIDF2211E.help.ReadBookConfig;
import uni.UNIDF2211E.ui.config.ReadSettingActivity;

/**
 * Action 0 applies the click left layout; any other value opens the line spacing dialog, whose
 * choice this listener also receives.
 */
public final class ReadSettingRowClickListener implements View.OnClickListener, LineDialog.SelectListener {

    // 0 applies the "click left" page turn layout, anything else opens the line spacing dialog
    public final int action;
    public final ReadSettingActivity activity;
    private LineDialog lineDialog;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MobclickAgent.onEvent(App.instance, "CLICK_LEFT");
                // The mirror of the click right layout: the left and top zones turn forward.
                PrefsUtils.putPrefInt(activity, "clickActionTopLeft", 1);
                PrefsUtils.putPrefInt(activity, "clickActionMiddleLeft", 1);
                PrefsUtils.putPrefInt(activity, "clickActionBottomLeft", 1);
                PrefsUtils.putPrefInt(activity, "clickActionTopCenter", 1);
                PrefsUtils.putPrefInt(activity, "clickActionTopRight", 2);
                PrefsUtils.putPrefInt(activity, "clickActionMiddleRight", 2);
                PrefsUtils.putPrefInt(activity, "clickActionBottomRight", 2);
                PrefsUtils.putPrefInt(activity, "clickActionBottomCenter", 2);
                // Only the zone images are redrawn; no bus event is posted for the tap layout.
                activity.refreshHandleImages();
                break;
            default:
                // Extra spacing 16, 18 and 20 are the options "0", "1" and "2".
                final int lineSpacingExtra = ReadBookConfig.INSTANCE.getLineSpacingExtra();
                final String option = lineSpacingExtra == 16 ? "0" : lineSpacingExtra == 18 ? "1" : "2";
                lineDialog = new LineDialog(activity, "行间距", option);
                // Registering this object sends the choice back to onSelect on the same instance,
                // which holds lineDialog.
                lineDialog.setOnSelectListener(this);
                lineDialog.show();
                break;
        }
    }

    /** Sets the chosen line spacing with the standard page padding, which the label requires. */
    @Override
    public final void onSelect(View view, String selected) {
        // The dialog closes first, even for an unknown choice, which then returns without changing
        // anything.
        lineDialog.dismiss();
        final int spacing;
        if ("0".equals(selected)) {
            spacing = 16;
        } else if ("1".equals(selected)) {
            spacing = 18;
        } else if ("2".equals(selected)) {
            spacing = 20;
        } else {
            return;
        }
        // Example: choosing "1" sets an extra spacing of 18, left and right padding of 30, and top
        // and bottom padding of 6, replacing any padding set before.
        final ReadBookConfig config = ReadBookConfig.INSTANCE;
        config.setLineSpacingExtra(spacing);
        config.setPaddingLeft(30);
        config.setPaddingRight(30);
        config.setPaddingTop(6);
        config.setPaddingBottom(6);
        // Only the spacing label is refreshed here; the upConfig post tells the other observers
        // that the config changed.
        activity.refreshLineSpacingText();
        LiveEventBus.get("upConfig").post(true);
    }

    public ReadSettingRowClickListener(ReadSettingActivity readSettingActivity, int action) {
        this.action = action;
        this.activity = readSettingActivity;
    }

}
