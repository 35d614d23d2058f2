package utils

import android.content.Context
import app.util.AppPreferences

/** The reader's stored choices under the name some Java files import; they hand on to [AppPreferences]. */
object ReadPrefs {
    /** The comma-separated URLs of the books whose contents list is shown in reverse order. */
    @JvmStatic fun getDaoXuBook(context: Context): String = AppPreferences.getDaoXuBook(context)
}
