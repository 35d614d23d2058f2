/*
 * One listener type serves the switches and the recommendation list, told apart by kind; each case
 * casts the screen to what it needs. Only kind 1 reacts to a switch change; every other kind,
 * including 0, ignores it.
 */
package app.callback;

import app.util.PrefsUtils;
import android.content.Context;
import uni.UNIDF2211E.widget.SwitchButton;
import uni.UNIDF2211E.ui.adapter.TuiJianSearchAdapter;

/**
 * Switch listener of a settings screen, holding the screen; kind selects the setting. As the
 * search screen's recommendation listener (kind 0) it only carries the screen, which the row click
 * (TuiJianSearchItemClickListener) reads.
 */
public class SettingSwitchListener implements SwitchButton.OnSwitchChangedListener, TuiJianSearchAdapter.OnItemClickListener {
    public final int kind;
    public final Object screen;

    @Override
    public final void onSwitchChanged(boolean checked) {
        switch (this.kind) {
            case 1: {
                // Page turning with the volume keys (the more-settings and the reading-settings
                // screens).
                Context settingsScreen = (Context) this.screen;
                // The switch value is stored as is under volumeKeyPage, using the screen as a
                // Context, so both screens share one setting.
                PrefsUtils.putPrefBoolean(settingsScreen, "volumeKeyPage", checked);
                return;
            }
        }
    }

    public SettingSwitchListener(Object screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }
}
