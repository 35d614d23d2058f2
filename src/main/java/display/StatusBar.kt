/*
 * Reads the status bar height from the platform's own dimension resource.
 */
package display

import android.annotation.SuppressLint
import android.content.Context

object StatusBar {
    /** The status bar height in px (0 where the system has none). */
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    @JvmStatic
    fun getHeight(context: Context): Int {
        // getIdentifier gives 0 when no such resource exists; that case yields height 0.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
