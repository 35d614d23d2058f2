package core

import android.os.Build
import uni.UNIDF2211E.App

/** App-wide constants. */
object AppConst {

    /** The installed version; axisCode is its version code, stored to notice an upgrade. */
    class PortInfo(val axisCode: Long, val versionName: String)

    fun portInfo(): PortInfo {
        val app = App.instance
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        @Suppress("DEPRECATION")
        val code = if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
        return PortInfo(code, info.versionName ?: "")
    }

    /** Scrolling containers whose frame gets the theme's background colour when inflated. */
    val backgroundViewNames = arrayOf(
        "ListView",
        "ScrollView",
        "androidx.recyclerview.widget.RecyclerView",
        "androidx.core.widget.NestedScrollView",
        "androidx.viewpager.widget.ViewPager"
    )

    /** Keys of the rule editor's keyboard bar; the first opens the regex help. */
    val keyboardToolChars: List<String> = arrayListOf(
        "❓", "@", "&", "|", "%", "/", ":", "[", "]", "(", ")", "{", "}", "<", ">", "\\", "$", "#", "!", ".", "*", "+", "?", "^"
    )
}
