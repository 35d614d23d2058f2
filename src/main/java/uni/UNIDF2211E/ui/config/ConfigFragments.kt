/*
 * Settings pages as Fragments. OtherConfigFragment builds one clickable row that opens the
 * user-agent dialog. CoverConfigFragment builds two rows that each launch an image picker with
 * their own request code, and sends the results to ResultHandler along with the fragment.
 * ThemeConfigFragment only carries the ids that tell its image results apart.
 */
package uni.UNIDF2211E.ui.config

import analytics.AnalyticsUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import app.callback.ResultHandler
import androidx.fragment.app.Fragment
import app.ui.listeners.UserAgentDialog
import com.example.flutter_utilapp.R
import uni.UNIDF2211E.utils.SelectImageContract

// The settings pages that the dispatchers name; each holds the request codes its result handlers
// compare with.

/** Backup settings: a picked folder is backed up to (app.core.ClickCallback case 2). */
class BackupConfigFragment : Fragment()

/**
 * Other settings: the user agent and clearing the cache (UserAgentDialog, OtherConfigAlertLambda).
 * The other settings screen shows its user-agent row, which opens UserAgentDialog.
 */
class OtherConfigFragment : Fragment() {
    /**
     * The view is built in code as a padded TextView instead of being inflated from a layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            text = getString(R.string.user_agent)
            setPadding(36, 36, 36, 36)
            setOnClickListener {
                // requireContext runs at click time, so it throws if the fragment is detached by
                // then.
                AnalyticsUtils.alert(requireContext(), getString(R.string.user_agent), null, UserAgentDialog(this@OtherConfigFragment))
            }
        }
}

/** Theme settings: a picked image becomes the day or night background by its theme id. */
class ThemeConfigFragment : Fragment() {
    /**
     * Fields so Java code reads them; the two ids must stay different for day and night to be told
     * apart.
     */
    @JvmField
    val dayThemeId = 121

    @JvmField
    val nightThemeId = 122
}

/**
 * Cover settings: a picked image becomes the default cover, light or dark by its request code
 * (app.callback.ResultHandler case 4). The style screen shows its two rows.
 */
class CoverConfigFragment : Fragment() {
    /**
     * Must differ from requestCodeCoverDark, since that difference alone decides which cover a
     * result sets.
     */
    @JvmField
    val requestCodeCover = 111

    @JvmField
    val requestCodeCoverDark = 112

    /**
     * Registered as a property initializer so it exists at fragment construction, as the Activity
     * Result API requires; the callback cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private val selectImage = registerForActivityResult(
        SelectImageContract(), ResultHandler(this, 4) as ActivityResultCallback<SelectImageContract.Result>
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // Each row pairs a label with a request code, and a tap launches the picker with that
            // code as input.
            listOf("默认封面" to requestCodeCover, "夜间默认封面" to requestCodeCoverDark).forEach { (label, code) ->
                addView(TextView(context).apply {
                    text = label
                    setPadding(36, 36, 36, 36)
                    setOnClickListener { selectImage.launch(code) }
                })
            }
        }

    companion object {
        const val STABLE_FLAGS = 0
    }
}
