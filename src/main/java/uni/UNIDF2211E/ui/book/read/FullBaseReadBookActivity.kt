/*
 * Base of the reader screen: it creates the binding and the ReadBookViewModel, and offers the
 * helpers that subclasses call to apply preferences to the page, leaving showMenu to the subclass.
 * The reading settings screen is opened with DefaultLaunchInput, and its result goes to
 * EventRouter.
 */
package uni.UNIDF2211E.ui.book.read

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.viewModels
import app.media.EventRouter
import app.util.PrefsUtils
import prefs.AppPrefs
import readbook.DefaultLaunchInput
import uni.UNIDF2211E.service.BaseReadAloudService
import uni.UNIDF2211E.base.VMFullBaseActivity
import uni.UNIDF2211E.databinding.ActivityBookReadBinding
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.ui.config.ReadSettingActivity
import uni.UNIDF2211E.utils.StartActivityContract
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.visible

/**
 * The reader's frame: its binding and view model, the reading style on the page, the night mask,
 * the orientation, and the reading settings screen (resultLauncher), whose result it applies.
 */
abstract class FullBaseReadBookActivity : VMFullBaseActivity<ActivityBookReadBinding, ReadBookViewModel>() {

    override val binding by lazy { ActivityBookReadBinding.inflate(layoutInflater) }
    override val viewModel: ReadBookViewModel by viewModels()

    /**
     * The callback is an EventRouter cast to the result callback type, hence the suppressed
     * unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val resultLauncher = registerForActivityResult(StartActivityContract(ReadSettingActivity::class.java), EventRouter(this, 6) as ActivityResultCallback<ActivityResult>)

    fun getReadViewModel() = viewModel

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // A long press on the menu's 设置 opens the reading settings screen.
        binding.readMenu.binding.tvSetting.setOnLongClickListener { resultLauncher.launch(DefaultLaunchInput); true }
    }

    /** While reading aloud, the volume keys turn pages only with volumeKeyPageOnPlay; else they set the volume. */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val volumeKey = event.keyCode == KeyEvent.KEYCODE_VOLUME_UP || event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
        // Returning false before super means the reader's onKeyDown never sees the key, so the
        // system handles the volume; both press and release are held back this way.
        // volumeKeyPageOnPlay defaults to true, so by default the keys still turn pages.
        if (volumeKey && BaseReadAloudService.isRun && !PrefsUtils.getPrefBoolean(this, "volumeKeyPageOnPlay", true)) {
            return false
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * In ReadBookActivity this slides in the read menu.
     */
    abstract fun showMenu()

    /** Shows the chapter again in the reading style in use. */
    open fun refreshContent() {
        // Unlike updateLayout, this does not redo the background.
        binding.readView.refreshContent(false)
    }

    /** Lays the page out anew with the reading style in use. */
    fun updateLayout() {
        // The background is redone before the pages are redrawn, so the redraw uses it.
        ReadBookConfig.upBg()
        binding.readView.refreshPages()
    }

    fun applyReadStyle() = updateLayout()

    fun applyNightMask() {
        if (AppPrefs.isNightTheme) binding.maskView.visible() else binding.maskView.gone()
    }

    /** "0" follows the sensor's default, "1" portrait, "2" landscape, "3" the sensor. */
    fun applyOrientation() {
        // Any other value, an unset one included, falls to the else branch.
        requestedOrientation = when (AppPrefs.screenOrientation) {
            "1" -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            "2" -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            "3" -> ActivityInfo.SCREEN_ORIENTATION_SENSOR
            else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }
}
