/*
 * Opens the main screen, plus the reader when preferences ask for it, and closes the welcome
 * activity. The book list is not read here.
 */
package app.welcome

import android.content.Intent
import prefs.AppPrefs
import uni.UNIDF2211E.ui.book.read.ReadBookActivity
import uni.UNIDF2211E.ui.main.MainActivity
import uni.UNIDF2211E.ui.welcome.WelcomeActivity

class StartMainFallback(private val activity: WelcomeActivity) {
    fun start() {
        activity.startActivity(Intent(activity, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Unlike StartMainCollector, no "page" extra is sent, so MainActivity gets no page
            // hint.
            putExtra("first_enter", true)
        })
        if (AppPrefs.shouldOpenRead()) {
            activity.startActivity(Intent(activity, ReadBookActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
        // The activity's job is not cancelled here, unlike in StartMainCollector.
        activity.finish()
    }
}
