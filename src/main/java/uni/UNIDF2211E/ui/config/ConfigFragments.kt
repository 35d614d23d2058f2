package uni.UNIDF2211E.ui.config

import androidx.fragment.app.Fragment

// The settings pages that the dispatchers name. No screen of the app opens them; each holds the
// request codes its result handlers compare with.

/** Backup settings: a picked folder (REQUEST_CODE) is backed up to (app.core.ClickCallback case 2). */
class BackupConfigFragment : Fragment() {
    companion object {
        const val REQUEST_CODE = 0
    }
}

/** Other settings: the user agent and clearing the cache (UserAgentDialog, OtherConfigAlertLambda). */
class OtherConfigFragment : Fragment()

/** Theme settings: a picked image becomes the day or night background by its theme id. */
class ThemeConfigFragment : Fragment() {
    @JvmField
    val dayThemeId = 121

    @JvmField
    val nightThemeId = 122

    companion object {
        const val REQUEST_CODE = 0
    }
}

/** Cover settings: a picked image becomes the default cover, light or dark by its request code. */
class CoverConfigFragment : Fragment() {
    @JvmField
    val requestCodeCover = 111

    @JvmField
    val requestCodeCoverDark = 112

    companion object {
        const val STABLE_FLAGS = 0
    }
}
