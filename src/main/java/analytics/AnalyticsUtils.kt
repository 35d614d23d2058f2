/*
 * Keeps events in a JSON array stored as one string in the device preferences. It also bundles
 * alert helpers that build on each other: alert builds, showAlert builds and shows, and the
 * resource and confirm variants go through showAlert. Each event write reads, extends and rewrites
 * the whole list inside a lock on this object, so two logEvent calls in one process do not drop
 * each other's entry. Every alert helper ends in an AndroidAlertBuilder, and the image helpers
 * only start a Glide request.
 */
package analytics

import alert.AlertBuilder
import alert.AndroidAlertBuilder
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import dialog.ConfirmDialog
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
        // The lock covers the read and the write together. Without it, two threads could read the
        // same list, and the later write would lose the other thread's event.
        synchronized(this) {
            // When nothing is stored yet and parseArray yields null, a fresh array is started.
            val list = JSON.parseArray(prefs.getString("event_list", "")) ?: JSONArray()
            // Each entry holds e (the event name), p (the params list) and t
            // (System.currentTimeMillis at logging time).
            list.add(JSONObject().fluentPut("e", event).fluentPut("p", params).fluentPut("t", System.currentTimeMillis()))
            // apply writes to disk in the background but updates the in-memory preferences at
            // once, so the next logEvent already reads this entry.
            prefs.edit().putString("event_list", list.toJSONString()).apply()
        }
    }

    /**
     * Three more names for logEvent; they queue exactly the same entry.
     */
    @JvmStatic fun reportEvent(context: Context, event: String, params: List<String>) = logEvent(context, event, params)
    @JvmStatic fun trackEvent(context: Context, event: String, params: List<String>) = logEvent(context, event, params)
    @JvmStatic fun onEvent(context: Context, event: String, params: List<String>) = logEvent(context, event, params)

    /** A boolean preference of the app (the result screen's precise-search switch, for one). */
    @JvmStatic fun getBoolean(context: Context, key: String, def: Boolean) = app.util.PrefsUtils.getPrefBoolean(context, key, def)
    @JvmStatic fun putBoolean(context: Context, key: String, value: Boolean) = app.util.PrefsUtils.putPrefBoolean(context, key, value)

    /** Starts loading an image (a cover) with Glide; the caller adds placeholder, error and target. */
    @JvmStatic
    fun load(context: Context?, url: String?): RequestBuilder<Drawable> = Glide.with(context ?: App.instance).load(url)

    /**
     * The same request as load, under the name the cover code calls.
     */
    @JvmStatic fun loadCover(context: Context?, url: String?) = load(context, url)

    @JvmStatic
    fun writeBytes(file: File, bytes: ByteArray) {
        // The parent folders are created first so that writeBytes can write to a new path; an
        // existing file is overwritten.
        file.parentFile?.mkdirs()
        file.writeBytes(bytes)
    }

    /** An alert with the given title and message, filled in by [init] and not yet shown. */
    @JvmStatic
    fun alert(
        context: Context,
        title: CharSequence?,
        message: CharSequence?,
        init: ((AlertBuilder<DialogInterface>) -> Unit)?
    ): AlertBuilder<DialogInterface> = AndroidAlertBuilder(context).apply {
        // The title and message are set before init runs, so init can still replace either of
        // them.
        title?.let { setTitle(it) }
        message?.let { setMessage(it) }
        init?.invoke(this)
    }

    /** Shows an alert with the given title and message, filled in by [init]. */
    @JvmStatic
    fun showAlert(
        context: Context,
        title: CharSequence?,
        message: CharSequence?,
        init: ((AlertBuilder<DialogInterface>) -> Unit)?
    ): DialogInterface = alert(context, title, message, init).show()

    /**
     * Resolves the resources to strings here; a null messageResource gives an alert without a
     * message.
     */
    @JvmStatic
    fun showAlert(
        context: Context,
        titleResource: Int,
        messageResource: Int?,
        init: ((AlertBuilder<DialogInterface>) -> Unit)?
    ): DialogInterface = showAlert(
        context, context.getString(titleResource), messageResource?.let { context.getString(it) }, init
    )

    /** An OK/cancel alert whose buttons go to the listener's onConfirm and onCancel. */
    @JvmStatic
    fun showConfirmDialog(
        context: Context,
        titleResource: Int,
        messageResource: Int,
        listener: ConfirmDialog.DialogActionListener
    ): DialogInterface = showAlert(context, titleResource, messageResource) {
        // The DialogInterface a button passes in is cast to Dialog, which holds for the
        // AlertDialog that AndroidAlertBuilder creates.
        it.okButton { d -> listener.onConfirm(d as Dialog) }
        it.cancelButton { d -> listener.onCancel(d as Dialog) }
    }
}
