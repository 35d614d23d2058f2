/*
 * Reads theme colours from the private app_themes preferences and falls back to the app's colour
 * resources when a key is unset. Each getter reads the preferences again, so a newly written
 * colour shows up on the next call.
 */
package theme

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.ContextCompat
import com.example.flutter_utilapp.R

/** The colours the screens are drawn with; ThemeConfig.applyTheme writes them. */
object ThemeStore {
    /**
     * These keys must match the names under which the colours are written.
     */
    const val PRIMARY_COLOR = "primary_color"
    const val ACCENT_COLOR = "accent_color"
    const val BACKGROUND_COLOR = "background_color"
    const val NAVIGATION_BAR_COLOR = "navigation_bar_color"

    @JvmStatic
    fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("app_themes", Context.MODE_PRIVATE)

    @JvmStatic
    fun primaryColor(context: Context) =
        prefs(context).getInt(PRIMARY_COLOR, ContextCompat.getColor(context, R.color.primary))

    @JvmStatic
    fun accentColor(context: Context) =
        prefs(context).getInt(ACCENT_COLOR, ContextCompat.getColor(context, R.color.accent))

    @JvmStatic
    fun backgroundColor(context: Context) =
        prefs(context).getInt(BACKGROUND_COLOR, ContextCompat.getColor(context, R.color.background))

    /**
     * Returns only the resource colour; the stored NAVIGATION_BAR_COLOR is not read here.
     */
    @JvmStatic
    fun defaultNavigationBarColor(context: Context) =
        ContextCompat.getColor(context, R.color.background_color_white)
}
