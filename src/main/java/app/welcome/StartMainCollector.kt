/*
 * Runs when the book flow delivers a list. It opens the main screen, then opens the reader as well
 * when preferences ask for it, and finally closes the welcome activity and cancels its job.
 */
package app.welcome

import android.content.Intent
import prefs.AppPrefs
import kotlinx.coroutines.flow.FlowCollector
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.ui.book.read.ReadBookActivity
import uni.UNIDF2211E.ui.main.MainActivity
import uni.UNIDF2211E.ui.welcome.WelcomeActivity

class StartMainCollector(private val activity: WelcomeActivity) : FlowCollector<MutableList<Book>> {
    override suspend fun emit(value: MutableList<Book>) {
        val books: MutableList<Book> = value
        activity.startActivity(Intent(activity, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("first_enter", true)
            // Page is 1 when at least one book exists and 0 for an empty list.
            putExtra("page", if (books.isNotEmpty()) 1 else 0)
        })
        if (AppPrefs.shouldOpenRead()) {
            // Started after MainActivity, so the reader opens over the main screen.
            activity.startActivity(Intent(activity, ReadBookActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
        activity.finish()
        // The flow can emit again when books change. Cancelling job is what stops a second launch,
        // but only if this collection runs inside that job.
        activity.job?.cancel()
    }
}
