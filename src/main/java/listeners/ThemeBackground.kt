/*
 * Three callbacks for the theme screen: one saves a picked image and records its path, two reapply
 * a theme after its background changes. The updater runs the success action only after the file
 * and preference are written; the setters do nothing when their theme is not the one in use.
 */
package listeners

import app.util.PrefsUtils
import prefs.AppPrefs
import uni.UNIDF2211E.help.ThemeConfig
import uni.UNIDF2211E.ui.config.ThemeConfigFragment
import java.io.File

/**
 * Stores a picked background image (name and bytes) under the app's files in a folder named by
 * the preference key, keeps its path in that preference, then runs the theme update.
 */
class ThemeBackgroundImageUpdater(
    private val fragment: ThemeConfigFragment,
    private val key: String,
    private val success: () -> Unit
) : (String, ByteArray) -> Unit {
    override fun invoke(name: String, bytes: ByteArray) {
        val context = fragment.requireContext()
        // Falls back to internal files when external storage is unavailable.
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, key).apply { mkdirs() }
        val file = File(dir, name)
        // An image with the same name overwrites the earlier one; a write failure throws before
        // the preference or success runs.
        file.writeBytes(bytes)
        PrefsUtils.putPrefString(context, key, file.absolutePath)
        success()
    }
}

/** The day background changed: the day theme is applied again while it is the one shown. */
class ThemeBackgroundSetter(private val fragment: ThemeConfigFragment) : () -> Unit {
    override fun invoke() {
        if (!AppPrefs.isNightTheme) ThemeConfig.applyTheme(fragment.requireContext(), true)
    }
}

/** The night background changed: the night theme is applied again while it is the one shown. */
class ThemeNightBackgroundSetter(private val fragment: ThemeConfigFragment) : () -> Unit {
    override fun invoke() {
        if (AppPrefs.isNightTheme) ThemeConfig.applyTheme(fragment.requireContext(), true)
    }
}
