/*
 * Stores the reader's header, footer and tip colour choices as ints through PrefsUtils, always
 * with the application context; an unset header reads 1, footer 0 and colour 0.
 */
package prefs

import android.content.Context
import app.util.PrefsUtils
import uni.UNIDF2211E.App

/** What the reader's header and footer show (preferences tipHeader and tipFooter). */
object ReadTipConfig {

    /**
     * Seven fixed display names, at positions 0 to 6.
     */
    val tipNames: List<String> = listOf("无", "标题", "时间", "电量", "页数", "进度", "书名")

    /**
     * Both header and footer store a plain int code.
     */
    var tipHeader: Int
        get() = PrefsUtils.getPrefInt(App.instance, "tipHeader", 1)
        set(value) = PrefsUtils.putPrefInt(App.instance, "tipHeader", value)

    var tipFooter: Int
        get() = PrefsUtils.getPrefInt(App.instance, "tipFooter", 0)
        set(value) = PrefsUtils.putPrefInt(App.instance, "tipFooter", value)

    /** The colour of the header and footer text; 0 follows the body text. */
    var tipColor: Int
        get() = PrefsUtils.getPrefInt(App.instance, "tipColor", 0)
        set(value) = PrefsUtils.putPrefInt(App.instance, "tipColor", value)

    /** The footer's display modes, keyed by the value kept in tipFooter. */
    fun getFooterModes(context: Context): LinkedHashMap<Int, String> =
        linkedMapOf(0 to "显示", 1 to "隐藏")
}
