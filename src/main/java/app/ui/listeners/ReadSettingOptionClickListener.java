/*
 * One listener class for two buttons of the reading-settings screen, told apart by the action
 * given at construction. Action 0 shows the ReadBookConfig style list in a grid dialog that reuses
 * the activity's styleAdapter, and refreshes the background style when the dialog closes. Any
 * other action writes default values into the ReadBookConfig singleton and a set of preferences.
 * It then refreshes the screen and posts true on the upConfig channel.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util.PrefsUtils;
import uni.UNIDF2211E.help.ReadBookConfig;
import uni.UNIDF2211E.ui.config.ReadSettingActivity;

/**
 * Action 0 shows the background styles to pick from; any other value resets the reading settings
 * of this screen to their defaults.
 */
public final class ReadSettingOptionClickListener implements View.OnClickListener {

    // 0 opens the style grid, anything else resets the reading settings
    public final int action;
    public final ReadSettingActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // The screen's own style adapter fills a five-column grid; a tap on a style goes
                // through the adapter's item listener to changeStyle.
                final RecyclerView recyclerView = new RecyclerView(activity);
                // The grid is built anew on each click, but the adapter is the activity's own, so
                // its items are replaced with the current config list every time.
                recyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
                activity.styleAdapter.setItems(ReadBookConfig.INSTANCE.getConfigList());
                recyclerView.setAdapter(activity.styleAdapter);
                // OK has no listener of its own. Any dismissal, whether by OK, back or a tap
                // outside, runs refreshBgStyle, so the screen catches up with a style changed in
                // the grid.
                new AlertDialog.Builder(activity)
                        .setTitle("阅读背景")
                        .setView(recyclerView)
                        .setPositiveButton(android.R.string.ok, null)
                        .setOnDismissListener(dialog -> activity.refreshBgStyle())
                        .show();
                break;
            }
            default: {
                // The values of a fresh style: the "1倍" spacings, the default size and padding.
                final ReadBookConfig.Config defaults = new ReadBookConfig.Config();
                final ReadBookConfig config = ReadBookConfig.INSTANCE;
                // The page animation is set to 0 directly; it is not taken from the defaults
                // object.
                config.setPageAnim(0);
                config.setTextSize(defaults.getTextSize());
                config.setLineSpacingExtra(defaults.getLineSpacingExtra());
                config.setParagraphSpacing(defaults.getParagraphSpacing());
                config.setPaddingLeft(defaults.getPaddingLeft());
                config.setPaddingRight(defaults.getPaddingRight());
                config.setPaddingTop(defaults.getPaddingTop());
                config.setPaddingBottom(defaults.getPaddingBottom());
                // The tap zones, keep-light and switches as SettingResetClickListener resets them.
                PrefsUtils.putPrefInt(activity, "clickActionTopLeft", 2);
                PrefsUtils.putPrefInt(activity, "clickActionMiddleLeft", 2);
                PrefsUtils.putPrefInt(activity, "clickActionBottomLeft", 2);
                PrefsUtils.putPrefInt(activity, "clickActionTopCenter", 2);
                PrefsUtils.putPrefInt(activity, "clickActionTopRight", 1);
                PrefsUtils.putPrefInt(activity, "clickActionMiddleRight", 1);
                PrefsUtils.putPrefInt(activity, "clickActionBottomRight", 1);
                PrefsUtils.putPrefInt(activity, "clickActionBottomCenter", 1);
                // The same "-1" that IndexedClickListener kind 15 writes, but no keep_light event
                // is posted here.
                PrefsUtils.putPrefString(activity, "keep_light", "-1");
                PrefsUtils.putPrefBoolean(activity, "autoChangeSource", true);
                PrefsUtils.putPrefBoolean(activity, "volumeKeyPage", true);
                PrefsUtils.putPrefBoolean(activity, "volumeKeyPageOnPlay", true);
                PrefsUtils.putPrefBoolean(activity, "selectText", true);
                // The screen refreshes after all the writes so it reads the new values, and
                // upConfig is posted last.
                activity.refreshSettings();
                LiveEventBus.get("upConfig").post(true);
                break;
            }
        }
    }

    public ReadSettingOptionClickListener(ReadSettingActivity readSettingActivity, int action) {
        this.action = action;
        this.activity = readSettingActivity;
    }

}
