package uni.UNIDF2211E.help

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.DisplayMetrics
import androidx.appcompat.app.AppCompatDelegate
import android.preference.PreferenceManager
import com.jeremyliao.liveeventbus.LiveEventBus
import prefs.AppPrefs
import theme.ThemeStore

/**
 * The user's day and night theme: colours and background image in the default preferences
 * (colorPrimary, colorAccent, colorBackground, colorBottomBackground and backgroundImage, each with
 * a Night twin), applied to ThemeStore.
 */
object ThemeConfig {

    /** Saved themes; the theme list screen shows and applies them. */
    val configList: ArrayList<Config> = arrayListOf()
    val themeList: ArrayList<Config> get() = configList

    fun accentColor(context: Context) = ThemeStore.accentColor(context)

    /** Sets day or night mode from the night-mode setting, then applies that theme's colours. */
    fun applyDayNight(context: Context, recreate: Boolean) {
        AppCompatDelegate.setDefaultNightMode(
            if (AppPrefs.isNightMode()) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
        applyTheme(context, recreate)
    }

    /** Copies the day or night colours (by the night-theme setting) into ThemeStore. */
    fun applyTheme(context: Context, recreate: Boolean) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val suffix = if (AppPrefs.isNightTheme) "Night" else ""
        val primary = prefs.getInt("colorPrimary$suffix", ThemeStore.primaryColor(context))
        val accent = prefs.getInt("colorAccent$suffix", ThemeStore.accentColor(context))
        val background = prefs.getInt("colorBackground$suffix", ThemeStore.backgroundColor(context))
        val bottom = prefs.getInt("colorBottomBackground$suffix", ThemeStore.defaultNavigationBarColor(context))
        ThemeStore.prefs(context).edit()
            .putInt(ThemeStore.PRIMARY_COLOR, primary)
            .putInt(ThemeStore.ACCENT_COLOR, accent)
            .putInt(ThemeStore.BACKGROUND_COLOR, background)
            .putInt(ThemeStore.NAVIGATION_BAR_COLOR, bottom)
            .apply()
        if (recreate) LiveEventBus.get<String>("RECREATE").post("")
    }

    /** The background image of the current theme, scaled down to about the screen size. */
    fun getBackgroundBitmap(context: Context, metrics: DisplayMetrics): Bitmap? {
        val key = if (AppPrefs.isNightTheme) "backgroundImageNight" else "backgroundImage"
        val path = PreferenceManager.getDefaultSharedPreferences(context).getString(key, null)
        if (path.isNullOrBlank()) return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= metrics.widthPixels &&
            bounds.outHeight / (sample * 2) >= metrics.heightPixels
        ) sample *= 2
        return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
    }

    data class Config(
        var themeName: String = "",
        var isNightTheme: Boolean = false,
        var primaryColor: String = "#FFFFFF",
        var accentColor: String = "#FE6030",
        var backgroundColor: String = "#FFFFFF",
        var bottomBackground: String = "#FFFFFF"
    )
}
