/*
 * Dialog button listener that sends the user to the system screen for letting this app modify
 * system settings.
 */
package book.info.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import uni.UNIDF2211E.ui.book.info.BookInfoActivity;

public final class WriteSettingsClickListener implements DialogInterface.OnClickListener {
    public final BookInfoActivity activity;
    public WriteSettingsClickListener(final BookInfoActivity activity) { 
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        // Opens the system page where the app may be allowed to modify system settings
        final Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        // The package: URI points that screen at this app's own entry rather than the full list of
        // apps.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        intent.addFlags(268435456);
        activity.startActivity(intent);
    }
}
