package core

import prefs.KeyValueStore

/** The app-wide settings store under the name the source-check options use; it hands on to [KeyValueStore]. */
object AppConfigStore {
    @JvmField
    val instance: AppConfigStore = this

    @JvmStatic fun putLong(key: String, value: Long) = KeyValueStore.putLong(key, value)

    @JvmStatic fun putBoolean(key: String, value: Boolean) = KeyValueStore.putBoolean(key, value)
}
