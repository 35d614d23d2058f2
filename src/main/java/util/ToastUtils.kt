/*
 * Every overload ends at UiUtils.showToast on the main thread: directly when already there, posted
 * otherwise.
 */
package util

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.StringRes
import app.util.UiUtils

/** Short toasts in the app's toast style, from any thread. */
object ToastUtils {

    @JvmStatic
    fun showToast(context: Context, message: CharSequence?) {
        // The application context keeps a posted toast from holding on to an activity.
        val appContext = context.applicationContext ?: context
        // A null message shows as empty text.
        val show = Runnable { UiUtils.showToast(appContext, message ?: "") }
        if (Looper.myLooper() == Looper.getMainLooper()) show.run()
        else Handler(Looper.getMainLooper()).post(show)
    }

    @JvmStatic
    fun showToast(context: Context, @StringRes resId: Int) = showToast(context, context.getString(resId))

    @JvmStatic
    fun toast(context: Context, message: CharSequence?) = showToast(context, message)
}
