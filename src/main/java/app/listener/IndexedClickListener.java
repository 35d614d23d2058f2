/*
 * A click listener built from an integer kind and an untyped target; onClick switches on the kind
 * and casts the target to the type that case needs. Only kind 15 acts: it writes keep_light, posts
 * on that bus channel and refreshes the reading-settings screen. Any other kind is ignored.
 */
package app.listener;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util.PrefsUtils;
import uni.UNIDF2211E.ui.config.ReadSettingActivity;

/** Click handler of the reading settings; kind selects the action run on target. */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // The cast is done inside the case, so a target of the wrong type for kind 15 throws
        // ClassCastException only when the view is clicked.
        switch (this.kind) {
            case 15: {
                // The screen stays on as long as the system allows ("-1"); keep_light observers
                // re-read it.
                ReadSettingActivity readSettingActivity = (ReadSettingActivity) this.target;
                PrefsUtils.putPrefString(readSettingActivity, "keep_light", "-1");
                LiveEventBus.get("keep_light").post(true);
                // The refresh runs after the preference is written, so the screen shows the stored
                // value.
                readSettingActivity.refreshSettings();
                return;
            }
        }
    }

    public IndexedClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
