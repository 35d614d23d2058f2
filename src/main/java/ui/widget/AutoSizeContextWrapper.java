/*
 * Context wrapper whose Resources have their density scaled to screen width by AutoSize;
 * UpdateDialog is built on it.
 */
package ui.widget;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import me.jessyan.autosize.AutoSizeCompat;

public final class AutoSizeContextWrapper extends ContextWrapper {
    public Resources resources;

    public AutoSizeContextWrapper(Context context) {
        super(context);
        Resources baseResources = super.getResources();
        // A separate Resources instance built from the base assets, metrics and configuration.
        this.resources = new Resources(baseResources.getAssets(), baseResources.getDisplayMetrics(), baseResources.getConfiguration());
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final Resources getResources() {
        // Reapplied on every call with a design width of 360.
        AutoSizeCompat.autoConvertDensityBaseOnWidth(this.resources, 360.0f);
        return this.resources;
    }
}
