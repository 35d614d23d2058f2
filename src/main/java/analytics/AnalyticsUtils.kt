package analytics

import android.content.Context
import android.graphics.drawable.Drawable
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import uni.UNIDF2211E.App
import java.io.File

/**
 * The app's second analytics channel next to Umeng, and the small helpers filed with it: cover
 * loading and writing a file. Events go to the stats reporter's queue (device.event_list), which
 * Reporter uploads with the usage times and then clears.
 */
object AnalyticsUtils {

    @JvmStatic
    fun logEvent(context: Context, event: String, params: List<String>) {
        val prefs = context.getSharedPreferences("device", Context.MODE_PRIVATE)
        synchronized(this) {
            val list = JSON.parseArray(prefs.getString("event_list", "")) ?: JSONArray()
            list.add(JSONObject().fluentPut("e", event).fluentPut("p", params).fluentPut("t", System.currentTimeMillis()))
            prefs.edit().putString("event_list", list.toJSONString()).apply()
        }
    }

    @JvmStatic fun reportEvent(context: Context, event: String, params: List<String>) = logEvent(context, event, params)
    @JvmStatic fun trackEvent(context: Context, event: String, params: List<String>) = logEvent(context, event, params)
    @JvmStatic fun onEvent(context: Context, event: String, params: List<String>) = logEvent(context, event, params)

    /** A boolean preference of the app (the result screen's precise-search switch, for one). */
    @JvmStatic fun getBoolean(context: Context, key: String, def: Boolean) = app.util.PrefsUtils.getPrefBoolean(context, key, def)
    @JvmStatic fun putBoolean(context: Context, key: String, value: Boolean) = app.util.PrefsUtils.putPrefBoolean(context, key, value)

    /** Starts loading an image (a cover) with Glide; the caller adds placeholder, error and target. */
    @JvmStatic
    fun load(context: Context?, url: String?): RequestBuilder<Drawable> = Glide.with(context ?: App.instance).load(url)

    @JvmStatic fun loadCover(context: Context?, url: String?) = load(context, url)

    @JvmStatic
    fun writeBytes(file: File, bytes: ByteArray) {
        file.parentFile?.mkdirs()
        file.writeBytes(bytes)
    }
}
