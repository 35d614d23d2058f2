/*
 * Both the property and the method return App.instance, the application-wide context rather than
 * an activity.
 */
package app.base

import android.content.Context
import uni.UNIDF2211E.App

/** The application context, for code that has no other. */
object AppContextHolder {
    @JvmStatic
    val context: Context
        get() = App.instance

    @JvmStatic
    fun getAppContext(): Context = App.instance
}
