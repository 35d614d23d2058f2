/*
 * Reads privacy_granted from the private "app" preferences on every call; the result is false
 * until true has been stored.
 */
package app.text

import android.content.Context
import uni.UNIDF2211E.App

/** Whether the user agreed to the privacy terms (app.privacy_granted); ads wait for it. */
object ConsentState {
    @JvmStatic
    fun isGranted() = App.instance.getSharedPreferences("app", Context.MODE_PRIVATE)
        .getBoolean("privacy_granted", false)
}
