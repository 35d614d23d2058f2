/*
 * Keeps version numbers in the "local" preferences, so callers can tell whether a stored version
 * is older than the current one.
 */
package app.core

import android.content.Context
import androidx.core.content.edit
import uni.UNIDF2211E.App

object PrefsVersionChecker {

    private val localPrefs @JvmName("localPrefs") get() = App.instance().getSharedPreferences("local", Context.MODE_PRIVATE)

    fun getLocalPrefs() = localPrefs

    // Stores newVersion and returns false when the saved version is older; otherwise returns true
    fun updateVersion(newVersion: Int, verKey: String, hasKey: String?): Boolean {
        var version = localPrefs.getInt(verKey, 0)
        // A stored false under hasKey treats a missing version as 1. For example, newVersion 1
        // then returns true without writing, while newVersion 2 stores 2 and returns false.
        if (version == 0 && hasKey != null && localPrefs.getBoolean(hasKey, true) == false) {
            version = 1
        }
        if (version < newVersion) {
            localPrefs.edit { putInt(verKey, newVersion) }
            return false
        }
        return true
    }

}
