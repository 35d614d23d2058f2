package app.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** Window, status-bar and dialog helpers for activities. */
object DialogShower {

    @JvmStatic
    fun getDisplayMetrics(context: Context): DisplayMetrics = context.resources.displayMetrics

    @JvmStatic
    fun screenMetrics(activity: Activity): DisplayMetrics = getDisplayMetrics(activity)

    /** Lets the content draw under a transparent-capable status bar. */
    @JvmStatic
    fun fullScreen(activity: Activity) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /** Dark status-bar icons on a light bar, light icons otherwise. */
    @JvmStatic
    fun setLightStatusBar(activity: Activity, isLight: Boolean) {
        if (Build.VERSION.SDK_INT < 23) return
        val decor = activity.window.decorView
        decor.systemUiVisibility = if (isLight) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    @JvmStatic
    fun setNavigationBarColor(activity: Activity, color: Int) {
        activity.window.navigationBarColor = color
        if (Build.VERSION.SDK_INT >= 26) {
            val light = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255 < 0.4
            val decor = activity.window.decorView
            decor.systemUiVisibility = if (light) {
                decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
        }
    }

    @JvmStatic
    fun show(activity: FragmentActivity, dialog: DialogFragment) {
        dialog.show(activity.supportFragmentManager, dialog.javaClass.simpleName)
    }

    @JvmStatic
    fun showDialog(activity: FragmentActivity, dialog: DialogFragment) = show(activity, dialog)
}
