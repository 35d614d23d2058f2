/*
 * Reads and writes the app's settings in the default SharedPreferences, one key per setting, with
 * every alias property or static function forwarding to that key. Nothing is cached here: each
 * read asks SharedPreferences again, so a value written elsewhere, PrefsUtils included, shows up
 * at once. Without the @JvmName renames, property accessors such as isNightTheme(),
 * getScreenOrientation() and getShadow() would have the same JVM signatures as the same-named
 * static functions. fontScale is stored as ten times its value: 1.25 is written as 13, since 12.5
 * rounds up, and reads back as 1.3; an unset key reads as 0.
 */
package prefs

import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.core.content.edit
import com.jeremyliao.liveeventbus.LiveEventBus
import uni.UNIDF2211E.App
import kotlin.math.roundToInt

/**
 * The app's settings over the default SharedPreferences. The screens reach one setting under
 * several names (e.g. orientation as screenOrientation, setOrientation, setDisplayMode and
 * getScreenMode); each name below reads or writes the one key of its setting. Keys shared with
 * PrefsUtils callers (fontScale, immNavigationBar, transparentStatusBar, backupUri, auto_refresh,
 * ttsSpeechRate, userAgent) keep the type those callers store.
 */
@Suppress("DEPRECATION")
object AppPrefs {

    /**
     * Looked up on every access, so this object holds no state of its own; App.instance must
     * already exist before any setting is touched.
     */
    private val prefs: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(App.instance)

    /**
     * Reading a key stored with another type throws ClassCastException, which is why each key must
     * keep a single type across all writers.
     */
    private fun bool(key: String, def: Boolean) = prefs.getBoolean(key, def)
    private fun int(key: String, def: Int) = prefs.getInt(key, def)
    private fun str(key: String, def: String?) = prefs.getString(key, def)
    /**
     * edit applies in the background but updates memory first, so a read straight after a write
     * already sees the new value.
     */
    private fun put(key: String, value: Boolean) = prefs.edit { putBoolean(key, value) }
    private fun put(key: String, value: Int) = prefs.edit { putInt(key, value) }
    /**
     * A null value removes the key, so the next read returns that getter's default.
     */
    private fun put(key: String, value: String?) = prefs.edit { putString(key, value) }

    // night theme ("isNightTheme")
    @set:JvmName("nightTheme")
    @get:JvmName("nightTheme")
    var isNightTheme: Boolean
        get() = bool("isNightTheme", false)
        set(value) = put("isNightTheme", value)

    /**
     * Five Java names for the one isNightTheme key; isNightOverlay only reads it.
     */
    @JvmStatic fun isNightTheme() = isNightTheme
    @JvmStatic fun setNightTheme(value: Boolean) { isNightTheme = value }
    @JvmStatic fun isNightMode() = isNightTheme
    @JvmStatic fun setNightMode(value: Boolean) { isNightTheme = value }
    @JvmStatic fun isNightOverlay() = isNightTheme

    // screen orientation ("screenOrientation": "0" system, "1" portrait, "2" landscape, "3" sensor,
    // the default that the settings' labels and the style screen's list show for an unset value);
    // the orientation dialog (CheckOptionDialog) opens at it as its option
    @set:JvmName("orientation")
    @get:JvmName("orientation")
    var screenOrientation: String?
        get() = str("screenOrientation", "3")
        set(value) = put("screenOrientation", value)

    /**
     * An unset key reads as "3"; writing null through any of these setters removes the key, so it
     * reads "3" again.
     */
    @JvmStatic fun screenOrientation() = screenOrientation
    @JvmStatic fun getScreenOrientation() = screenOrientation
    @JvmStatic fun setScreenOrientation(value: String?) { screenOrientation = value }
    @JvmStatic fun setOrientation(value: String?) { screenOrientation = value }
    @JvmStatic fun setDisplayMode(value: String?) { screenOrientation = value }
    @JvmStatic fun getScreenMode() = screenOrientation
    @JvmStatic fun getOption() = screenOrientation
    /**
     * getOption and getSelectedOption return the same stored code as getScreenMode.
     */
    @JvmStatic fun getSelectedOption() = screenOrientation

    /** The settings reset writes the default orientation "1" through this name. */
    @JvmStatic fun setString(value: String?) { screenOrientation = value }

    // font scale ("fontScale", stored as ten times the scale, as PrefsUtils callers do)
    var fontScale: Float
        get() = int("fontScale", 0) / 10f
        set(value) = put("fontScale", (value * 10).roundToInt())

    // shadow ("shadow"; the settings reset writes 10)
    @set:JvmName("shadowPref")
    @get:JvmName("shadowPref")
    var shadow: Int
        get() = int("shadow", 10)
        set(value) = put("shadow", value)

    /**
     * Kotlin-side alias of shadow; both use the key "shadow", which reads 10 when unset.
     */
    var shadowLevel: Int
        get() = shadow
        set(value) { shadow = value }

    /**
     * Three getters and one setter over the same shadow key.
     */
    @JvmStatic fun shadow() = shadow
    @JvmStatic fun getShadow() = shadow
    @JvmStatic fun getShadowValue() = shadow
    @JvmStatic fun setShadow(value: Int) { shadow = value }

    // immersive navigation bar ("immNavigationBar", on by default as the reset writes)
    var navigationBarEnabled: Boolean
        get() = bool("immNavigationBar", true)
        set(value) = put("immNavigationBar", value)

    /**
     * All three names read immNavigationBar, which is true when unset.
     */
    @JvmStatic fun showNavigation() = navigationBarEnabled
    @JvmStatic fun setShowNavigation(value: Boolean) { navigationBarEnabled = value }
    @JvmStatic fun isImmersiveNavigationBar() = navigationBarEnabled

    // transparent status bar ("transparentStatusBar", on by default as the reset writes)
    var statusBarEnabled: Boolean
        get() = bool("transparentStatusBar", true)
        set(value) = put("transparentStatusBar", value)

    /**
     * All three names read transparentStatusBar, which is true when unset.
     */
    @JvmStatic fun showStatusBar() = statusBarEnabled
    @JvmStatic fun setShowStatusBar(value: Boolean) { statusBarEnabled = value }
    @JvmStatic fun isTransparentStatusBar() = statusBarEnabled

    // search/import threads ("threadCount"; the settings reset writes 16); a new count is posted
    // on "threadCount", on which the main screen resizes its pool
    val threadCount: Int
        get() = int("threadCount", 16)

    /**
     * Writes go only through setThreadCount, so every change of the count also posts its event.
     */
    @JvmStatic fun threadCount() = threadCount
    @JvmStatic fun getThreadNum() = threadCount
    @JvmStatic fun setThreadCount(value: Int) {
        put("threadCount", value)
        // The value is posted as a String after the write, so a listener that reads threadCount
        // sees the new count.
        LiveEventBus.get<String>("threadCount").post(value.toString())
    }
    /**
     * setThreadNum and setInt both end in setThreadCount.
     */
    @JvmStatic fun setThreadNum(value: Int) = setThreadCount(value)

    /** The style reset writes the default thread count 16 through this name. */
    @JvmStatic fun setInt(value: Int) = setThreadCount(value)

    // chapters cached at a time ("downloadNum"; the settings reset writes 40)
    @JvmStatic fun downloadNum() = int("downloadNum", 40)
    /**
     * Alias of downloadNum; an unset key reads as 40.
     */
    @JvmStatic fun getDownloadNum() = downloadNum()
    @JvmStatic fun setDownloadNum(value: Int) = put("downloadNum", value)

    // open a book straight at the reader ("jumpToRead")
    val jumpToRead: Boolean
        get() = bool("jumpToRead", false)

    /**
     * jumpRead reads the key, and setJumpRead and setJumpEnabled both write it; unset reads false.
     */
    @JvmStatic fun jumpRead() = jumpToRead
    @JvmStatic fun setJumpRead(value: Boolean) = put("jumpToRead", value)
    @JvmStatic fun setJumpEnabled(value: Boolean) = put("jumpToRead", value)

    // local books folder ("booksTreeUri")
    val booksUri: String?
        get() = str("booksTreeUri", null)

    /**
     * An unset folder reads as null from both booksTreeUri and getSelectedPath.
     */
    @JvmStatic fun booksTreeUri() = booksUri
    @JvmStatic fun setBooksTreeUri(value: String?) = put("booksTreeUri", value)
    @JvmStatic fun getSelectedPath() = booksUri
    @JvmStatic fun setSelectedPath(value: String?) = put("booksTreeUri", value)
    /**
     * setBooksTreeUri, setSelectedPath and setCustomPath all overwrite the same folder key.
     */
    @JvmStatic fun setCustomPath(value: String?) = put("booksTreeUri", value)

    // backup location ("backupUri", also written by BackupConfigActivity through PrefsUtils)
    @set:JvmName("backupLocation")
    @get:JvmName("backupLocation")
    var backupPath: String?
        get() = str("backupUri", null)
        set(value) = put("backupUri", value)

    /**
     * Backup and restore setters write the one backupUri key, so setting a restore path also
     * changes the backup path.
     */
    @JvmStatic fun getBackupPath() = backupPath
    @JvmStatic fun setBackupPath(value: String?) { backupPath = value }
    @JvmStatic fun setRestorePath(value: String?) { backupPath = value }
    /** The settings screen's export folder, which it backs up into. */
    @JvmStatic fun setFolderPath(value: String?) { backupPath = value }

    // reading style chosen in the read-style dialog ("readStyle")
    val readStyle: String
        get() = str("readStyle", "0") ?: "0"

    /**
     * Four setters of the readStyle key; the value is stored as given, and an unset key reads "0".
     */
    @JvmStatic fun setReadStyle(value: String) = put("readStyle", value)
    @JvmStatic fun setReadStyleMode(value: String) = put("readStyle", value)
    @JvmStatic fun setReadStyleType(value: String) = put("readStyle", value)
    @JvmStatic fun setStyleMode(value: String) = put("readStyle", value)

    // reader text ("customFont", "textSize", "textBold")
    val customFont: String
        get() = str("customFont", "") ?: ""
    /**
     * An unset key reads as 40.
     */
    val textSize: Int
        get() = int("textSize", 40)
    /**
     * Read from the key textBold; unset reads false.
     */
    val boldText: Boolean
        get() = bool("textBold", false)

    /**
     * The customFont getter turns an unset or null value into the empty string.
     */
    @JvmStatic fun setCustomFont(value: String) = put("customFont", value)
    @JvmStatic fun setTextSize(value: Int) = put("textSize", value)
    @JvmStatic fun setBoldText(value: Boolean) = put("textBold", value)

    // manual reader brightness on the 0-255 scale ("brightness")
    @JvmStatic fun getScreenBrightness() = int("brightness", 100)
    /**
     * The value is stored as given; an unset key reads as 100.
     */
    @JvmStatic fun setReadBrightness(value: Int) = put("brightness", value)

    // bookshelf sort code ("bookshelfSort": "0" to "3", as SortPopup offers)
    @JvmStatic fun getSortType(): String = str("bookshelfSort", "0") ?: "0"
    /**
     * A null sort removes the key, so getSortType falls back to "0".
     */
    @JvmStatic fun saveSort(value: String?) = put("bookshelfSort", value)

    // read-aloud speed ("ttsSpeechRate")
    @JvmStatic fun getTtsSpeechRate() = int("ttsSpeechRate", 5)

    /**
     * Null when no user agent has been stored.
     */
    val userAgent: String?
        get() = str("userAgent", null)

    /** Bookshelf auto refresh on start ("auto_refresh", on by default as SettingActivity reads). */
    @JvmStatic fun isAutoRefresh() = bool("auto_refresh", true)

    /** Main screen style: 1 makes the first tab the alternative featured page. */
    @JvmStatic fun getMainShowStyle() = int("mainShowStyle", 0)

    /** Purify rules screen: 1 shows the live-follow rules on the first tab. */
    @JvmStatic fun tabMode() = int("tabMode", 0)

    // the "has updates" mark on bookshelf items ("showUpdateMark")
    @JvmStatic fun showUpdateMark() = bool("showUpdateMark", true)
    /**
     * Alias of showUpdateMark; an unset key reads as true.
     */
    @JvmStatic fun isShowUpdateBadge() = showUpdateMark()

    /** Opens the last read book over the main screen at start ("defaultToRead"). */
    @JvmStatic fun shouldOpenRead() = bool("defaultToRead", false)

    /** Book sources whose domain is on the adult list are kept unless this is set. */
    val skipAdultCheck: Boolean
        get() = bool("skipAdultCheck", false)
}
