package uni.UNIDF2211E.help

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.edit
import android.preference.PreferenceManager
import app.util.GsonHolder
import com.google.gson.reflect.TypeToken
import uni.UNIDF2211E.App
import java.io.File

/**
 * The reading styles: layout numbers, colours and page animation of each style, kept as JSON in
 * the app's files (readConfig.json). styleSelect picks the style in use; the layout setters act
 * on it. Auto-read speed and the bars' visibility are plain preferences.
 */
object ReadBookConfig {
    private const val configFileName = "readConfig.json"
    private val configFile get() = File(App.instance.filesDir, configFileName)
    @Suppress("DEPRECATION")
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(App.instance)

    val configList: ArrayList<Config> by lazy { load() }

    var styleSelect: Int
        get() = prefs.getInt("readStyleSelect", 0).coerceIn(0, configList.lastIndex)
        set(value) = prefs.edit { putInt("readStyleSelect", value) }

    val durConfig: Config get() = configList[styleSelect]

    /** The background of the style in use, made anew by upBg. */
    var bg: Drawable? = null
        private set

    var pageAnim: Int
        get() = durConfig.curPageAnim()
        set(value) = durConfig.setCurPageAnim(value)
    var textSize: Int
        get() = durConfig.textSize
        set(value) { durConfig.textSize = value }
    var lineSpacingExtra: Int
        get() = durConfig.lineSpacingExtra
        set(value) { durConfig.lineSpacingExtra = value }
    var paragraphSpacing: Int
        get() = durConfig.paragraphSpacing
        set(value) { durConfig.paragraphSpacing = value }
    var paddingLeft: Int
        get() = durConfig.paddingLeft
        set(value) { durConfig.paddingLeft = value }
    var paddingRight: Int
        get() = durConfig.paddingRight
        set(value) { durConfig.paddingRight = value }
    var paddingTop: Int
        get() = durConfig.paddingTop
        set(value) { durConfig.paddingTop = value }
    var paddingBottom: Int
        get() = durConfig.paddingBottom
        set(value) { durConfig.paddingBottom = value }
    var titleMode: Int
        get() = durConfig.titleMode
        set(value) { durConfig.titleMode = value }
    val textColor: Int get() = durConfig.curTextColor()

    var autoReadSpeed: Int
        get() = prefs.getInt("autoReadSpeed", 10)
        set(value) = prefs.edit { putInt("autoReadSpeed", value) }
    var hideNavigationBar: Boolean
        get() = prefs.getBoolean("hideNavigationBar", false)
        set(value) = prefs.edit { putBoolean("hideNavigationBar", value) }
    var hideStatusBar: Boolean
        get() = prefs.getBoolean("hideStatusBar", false)
        set(value) = prefs.edit { putBoolean("hideStatusBar", value) }

    private fun load(): ArrayList<Config> {
        val saved = runCatching {
            GsonHolder.getGson().fromJson<ArrayList<Config>>(configFile.readText(), object : TypeToken<ArrayList<Config>>() {}.type)
        }.getOrNull()
        return if (saved.isNullOrEmpty()) defaultConfigs() else saved
    }

    /** The built-in styles, which the preset list also offers. */
    fun defaultConfigs() = arrayListOf(
        Config(name = "默认", bgStr = "#FFFFFF", textColor = "#3E3D3B"),
        Config(name = "羊皮纸", bgStr = "#DDC090", textColor = "#3E3D3B"),
        Config(name = "护眼", bgStr = "#C2D8AA", textColor = "#596C44"),
        Config(name = "淡紫", bgStr = "#DBB8E2", textColor = "#68516C"),
        Config(name = "夜间", bgStr = "#000000", textColor = "#ADADAD"),
    )

    fun save() {
        configFile.writeText(GsonHolder.getGson().toJson(configList))
    }

    fun upBg() {
        val metrics = App.instance.resources.displayMetrics
        bg = durConfig.curRealBgDrawable(metrics.widthPixels, metrics.heightPixels)
    }

    /** Removes the style in use unless it is one of the first five. */
    fun deleteDur(): Boolean {
        if (configList.size <= 5 || styleSelect < 5) return false
        configList.removeAt(styleSelect)
        styleSelect = 0
        save()
        return true
    }

    /**
     * One style. bgType 0: bgStr is a colour; 1: the name of an image under assets/bg;
     * 2: the path of an image file.
     */
    data class Config(
        var name: String = "",
        var bgStr: String = "#FFFFFF",
        var bgType: Int = 0,
        var textColor: String = "#3E3D3B",
        var pageAnim: Int = 0,
        var textSize: Int = 20,
        var letterSpacing: Float = 0.1f,
        var lineSpacingExtra: Int = 16,
        var paragraphSpacing: Int = 12,
        var titleMode: Int = 0,
        var titleTopSpacing: Int = 0,
        var titleBottomSpacing: Int = 0,
        var paragraphIndent: String = "　　",
        var paddingBottom: Int = 6,
        var paddingLeft: Int = 30,
        var paddingRight: Int = 30,
        var paddingTop: Int = 6,
        var headerPaddingBottom: Int = 0,
        var headerPaddingLeft: Int = 16,
        var headerPaddingRight: Int = 16,
        var headerPaddingTop: Int = 0,
        var footerPaddingBottom: Int = 6,
        var footerPaddingLeft: Int = 16,
        var footerPaddingRight: Int = 16,
        var footerPaddingTop: Int = 6,
        var showHeaderLine: Boolean = false,
        var showFooterLine: Boolean = true,
    ) {
        fun curPageAnim() = pageAnim
        fun setCurPageAnim(anim: Int) {
            pageAnim = anim
        }

        fun curBgType() = bgType
        fun curBgStr() = bgStr
        fun curTextColor(): Int = runCatching { Color.parseColor(textColor) }.getOrDefault(Color.BLACK)

        fun setCurBg(type: Int, bg: String) {
            bgType = type
            bgStr = bg
        }

        fun curRealBgDrawable(width: Int, height: Int): Drawable {
            val context = App.instance
            val bitmap = when (bgType) {
                1 -> runCatching { context.assets.open("bg/$bgStr").use { BitmapFactory.decodeStream(it) } }.getOrNull()
                2 -> BitmapFactory.decodeFile(bgStr)
                else -> null
            }
            if (bitmap != null) {
                return BitmapDrawable(context.resources, bitmap).apply { setBounds(0, 0, width, height) }
            }
            val color = runCatching { Color.parseColor(bgStr) }.getOrDefault(Color.WHITE)
            return ColorDrawable(if (bgType == 0) color else Color.parseColor("#015A86"))
        }
    }
}
