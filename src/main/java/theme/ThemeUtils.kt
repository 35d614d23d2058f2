/*
 * Static forwards to ThemeStore for Java, and Context extension properties for Kotlin; nothing is
 * cached.
 */
package theme

import android.content.Context
import android.graphics.Color

object ThemeUtils {
    @JvmStatic
    fun primaryColor(context: Context) = ThemeStore.primaryColor(context)

    @JvmStatic
    fun accentColor(context: Context) = ThemeStore.accentColor(context)

    @JvmStatic
    fun backgroundColor(context: Context) = ThemeStore.backgroundColor(context)
}

/**
 * Read afresh from the preferences on each access.
 */
val Context.primaryColor: Int get() = ThemeStore.primaryColor(this)

val Context.accentColor: Int get() = ThemeStore.accentColor(this)

/** Text colour for a background: dark text on a light one, white text on a dark one. */
fun Context.getPrimaryTextColor(isLightBackground: Boolean): Int =
    if (isLightBackground) Color.parseColor("#DE000000") else Color.WHITE
