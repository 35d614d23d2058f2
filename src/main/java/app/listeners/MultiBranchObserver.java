/*
 * Observes LiveData and reacts according to the branch fixed at construction. Branch 0 takes a
 * Boolean loading flag: it drives the change-source dialog's progress bar and switches the
 * toolbar's start/stop item between stop and refresh, then re-tints the menu. Any other branch
 * ignores the value and starts the reading activity's result launcher with the default input.
 */
package app.listeners;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.Observer;

import com.example.flutter_utilapp.R;

import readbook.DefaultLaunchInput;
import uni.UNIDF2211E.ui.book.changesource.ChangeBookSourceDialog;
import uni.UNIDF2211E.ui.book.read.FullBaseReadBookActivity;
import uni.UNIDF2211E.ui.widget.anima.RefreshProgressBar;
import app.util.PrefsUtils;

public final class MultiBranchObserver implements Observer {
    public final int branch;
    public final Object target;

    public MultiBranchObserver(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.branch) {
            case 0: {
                ChangeBookSourceDialog dialog = (ChangeBookSourceDialog) this.target;
                Boolean loading = (Boolean) object;
                RefreshProgressBar progressBar = dialog.getBinding().refreshProgressBar;
                // The flag is unboxed by the if below, so a null value throws NullPointerException
                // here.
                progressBar.setAutoLoading(loading);
                // The start/stop menu item toggles between stop and refresh while searching
                if (loading) {
                    // findItem returns null when the menu has no such item, and then only the icon
                    // update is skipped.
                    MenuItem item = dialog.getBinding().toolBar.getMenu().findItem(R.id.menu_start_stop);
                    if (item != null) {
                        item.setIcon(R.drawable.ic_stop_black_24dp);
                        item.setTitle(R.string.stop);
                    }
                } else {
                    MenuItem item = dialog.getBinding().toolBar.getMenu().findItem(R.id.menu_start_stop);
                    if (item != null) {
                        item.setIcon(R.drawable.ic_refresh_black_24dp);
                        item.setTitle(R.string.refresh);
                    }
                }
                Menu menu = dialog.getBinding().toolBar.getMenu();
                Context context = dialog.requireContext();
                // Tinting runs after setIcon because the new drawable replaces the old, tinted
                // one.
                PrefsUtils.applyTint(menu, context);
                return;
            }
            default: {
                FullBaseReadBookActivity activity = (FullBaseReadBookActivity) this.target;
                // Each emission starts the launcher again, whatever value it carries.
                activity.resultLauncher.launch(DefaultLaunchInput.INSTANCE);
                return;
            }
        }
    }
}
