/*
 * Inserts book sources into the database but skips any whose host appears in a bundled list,
 * showing a toast instead. The list is read once, lazily, from the "18PlusList.txt" asset. Each
 * host is reduced to its last two labels, Base64-encoded and compared with the lines of that list.
 */
package app.core

import android.os.Handler
import android.os.Looper
import android.util.Base64
import app.net.UrlUtils
import app.util.showToast
import app.util.splitToArray
import prefs.AppPrefs
import com.example.flutter_utilapp.R
import uni.UNIDF2211E.App
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.BookSource

object BookSourceChecker {

    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * An unreadable or missing asset gives an empty array, so no source is flagged.
     */
    val adultHosts by lazy {
        try {
            val bytes = App.instance().assets.open("18PlusList.txt").readBytes()
            val host = String(bytes)
            host.splitToArray("\n")
        } catch (e: Exception) { arrayOf() }
    }

    fun saveBookSources(vararg bookSources: BookSource) {
        bookSources.forEach {
            if (isAdultUrl(it.bookSourceUrl)) {
                // The toast is posted to the main looper, so this method can run on a background
                // thread.
                mainHandler.post { App.instance().showToast(R.string.is_the_adult_book_source) }
            } else {
                appDb.bookSourceDao.insert(it)
            }
        }
    }

    private fun isAdultUrl(url: String?): Boolean {
        if (url == null) return false
        val host = UrlUtils.getBaseUrl(url) ?: return false
        if (AppPrefs.skipAdultCheck) {
            return false
        }
        try {
            val hosts = host.split("//", ".")
            val base64 = Base64.encodeToString("${hosts[hosts.lastIndex - 1]}.${hosts.last()}".toByteArray(), Base64.NO_WRAP)
            adultHosts.forEach { if (base64 == it) return true }
        } catch (e: Exception) { }
        return false
    }

}
