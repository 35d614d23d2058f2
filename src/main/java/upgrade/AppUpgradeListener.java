/*
 * Upgrade callback that shows the upgrade dialog at once during a manual check, and otherwise only
 * when enough time has passed since the last prompt.
 */
package upgrade;

import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.upgrade.UpgradeListener;

import app.util.AppPreferences;

import uni.UNIDF2211E.App;

public final class AppUpgradeListener implements UpgradeListener {
    public final App app;

    public AppUpgradeListener(App app) {
        this.app = app;
    }

    @Override
    public final void onUpgrade(int ret, UpgradeInfo strategy, boolean isManual, boolean isSilent) {
        App app = this.app;
        if (!app.checkingManually) {
            // The limit is "force_diff" in the system_config preferences, defaulting to 1,800,000
            // (thirty minutes if counted in milliseconds); the elapsed time must strictly exceed
            // it.
            if (AppPreferences.getElapsedSinceUpgradePrompt(app) > app.getSharedPreferences("system_config", 0).getLong("force_diff", 30 * 60 * 1000L)) {
                app.showUpgradeDialog(strategy);
                // After showing, the stored prompt time is set to 0 unless upgradeType is 2.
                if (strategy.upgradeType != 2) {
                    AppPreferences.setUpgradePromptTime(app, 0);
                }
            }
        } else {
            app.showUpgradeDialog(strategy);
        }
    }
}
