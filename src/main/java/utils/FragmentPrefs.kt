/*
 * @JvmStatic lets Java call FragmentPrefs.putString directly; the fragment goes on to ConfigUtils
 * unchanged.
 */
package utils

import androidx.fragment.app.Fragment
import app.util.ConfigUtils

/** Preferences written from a fragment, in the app's preferences (app.util.ConfigUtils). */
object FragmentPrefs {
    @JvmStatic
    fun putString(fragment: Fragment, key: String, value: String?) = ConfigUtils.putString(fragment, key, value)
}
