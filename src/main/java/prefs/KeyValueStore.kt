/*
 * Static wrapper over PrefsUtils for string, long and boolean values, always using the application
 * context so callers need no Context; get returns null for an unset key.
 */
package prefs

import app.util.PrefsUtils
import uni.UNIDF2211E.App

/** App-wide values (upload rule, check-source options) in the default SharedPreferences. */
object KeyValueStore {
    private val context get() = App.instance

    @JvmStatic fun put(key: String, value: String?) = PrefsUtils.putPrefString(context, key, value)
    @JvmStatic fun get(key: String): String? = PrefsUtils.getPrefString(context, key, null)
    /**
     * Writes through the preferences editor directly and applies in the background.
     */
    @JvmStatic fun putLong(key: String, value: Long) = PrefsUtils.prefs(context).edit().putLong(key, value).apply()
    @JvmStatic fun putBoolean(key: String, value: Boolean) = PrefsUtils.putPrefBoolean(context, key, value)
    @JvmStatic fun remove(key: String) = PrefsUtils.removePref(context, key)
}
