package androidx.activity.result;

import app.util.PrefsUtils;
import android.content.Context;
import uni.UNIDF2211E.widget.SwitchButton;
import uni.UNIDF2211E.ui.adapter.TuiJianSearchAdapter;

/**
 * Switch listener of a settings screen, holding the screen in b; kind a selects the setting. As the
 * search screen's recommendation listener (kind 0) it only carries the screen, which the row click
 * (TuiJianSearchItemClickListener) reads from b.
 */
public class b_2 implements SwitchButton.OnSwitchChangedListener, TuiJianSearchAdapter.OnItemClickListener {
    public final int a;
    public final Object b;

    @Override
    public final void onSwitchChanged(boolean checked) {
        switch (this.a) {
            case 1: {
                // Page turning with the volume keys (the more-settings and the reading-settings
                // screens).
                Context settingsScreen = (Context) this.b;
                PrefsUtils.putPrefBoolean(settingsScreen, "volumeKeyPage", checked);
                return;
            }
        }
    }

    public b_2(Object b, int a) {
        this.b = b;
        this.a = a;
    }
}
