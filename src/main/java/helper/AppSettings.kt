/*
 * Each function only passes the context, and the count when setting, to the matching
 * AppPreferences call.
 */
package helper

import android.content.Context
import app.util.AppPreferences

/** The shelf's stored settings: the reader's channel (1 female) and the count of insert ads shown on the shelf. */
object AppSettings {
    fun getGender(context: Context) = AppPreferences.getMaleLike(context)

    fun getInsertCount(context: Context) = AppPreferences.getInsertBooklistTimes(context)

    fun setInsertCount(context: Context, count: Int) = AppPreferences.setInsertBooklistTimes(context, count)
}
