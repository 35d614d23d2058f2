/*
 * Forwards brightness and reading-style writes to AppPrefs, which stores them under its brightness
 * and readStyle keys.
 */
package prefs

/** The reader's settings under the name that app.listeners.ActionClickListener imports; [AppPrefs] holds them. */
object AppConfig {

    fun setReadBrightness(value: Int) = AppPrefs.setReadBrightness(value)

    fun setStyleMode(value: String) = AppPrefs.setStyleMode(value)
}
