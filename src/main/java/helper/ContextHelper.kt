/*
 * Returns the same context unless the stored scale is in range, else a copy whose configuration
 * carries that scale.
 */
package helper

import android.content.Context
import android.content.res.Configuration
import android.preference.PreferenceManager

/** Applies the app's font scale (setting "fontScale", tenths: 8..16) to an activity's context. */
object ContextHelper {
    @JvmStatic
    fun wrap(context: Context): Context {
        // An unset value reads 0, which is out of range; e.g. 12 gives 1.2.
        val scale = PreferenceManager.getDefaultSharedPreferences(context).getInt("fontScale", 0) / 10f
        if (scale !in 0.8f..1.6f) return context
        val config = Configuration(context.resources.configuration)
        config.fontScale = scale
        return context.createConfigurationContext(config)
    }
}
