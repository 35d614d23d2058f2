/*
 * Keeps the audio player's book and adjusts the player screen's window. keepScreenOn flips the
 * keep-screen-on flag on each call, setWindowBrightness writes the window brightness, and toggle
 * forwards to the player.
 */
package model

import android.app.Activity
import android.view.WindowManager
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.ui.book.audio.AudioPlayActivity

/** The audio book being played, and the screen settings of its player. */
object ScreenHelper {

    @JvmField
    var book: Book? = null

    /** Keeps the screen on while the player is open, or lets it sleep again. */
    fun keepScreenOn(activity: AudioPlayActivity) {
        val window = activity.window
        // This toggles rather than sets: two calls in a row leave the window as it was.
        if (window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /** brightness 0..1, or a negative value to follow the system. */
    fun setWindowBrightness(activity: Activity, brightness: Float) {
        val params = activity.window.attributes
        params.screenBrightness = brightness
        // Assigning the attributes back is what makes the window apply the changed brightness.
        activity.window.attributes = params
    }

    fun toggle(activity: AudioPlayActivity) = activity.togglePlay()
}
