/*
 * Holds the process-wide Application and exposes it through static aliases that onCreate fills.
 * onCreate wires the event bus, the activity tracker and the upgrade listener. startStats then
 * hands an HTTP client and the app to the reporters and starts the device upload. Version and
 * meta-data reads go through the package manager and turn a missing package into 0, an empty
 * string or null.
 */
package uni.UNIDF2211E

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.annotation.StringRes
import app.core.ActivityTracker
import app.device.DeviceReporter
import app.report.Reporter
import app.util.AppPreferences
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.UpgradeInfo
import okhttp3.OkHttpClient
import upgrade.AppUpgradeListener
import java.util.concurrent.TimeUnit

/**
 * The application: the global singleton that the whole tree reaches under several names
 * (instance, instance(), h, app, application, appCtx, appContext), its version, its manifest
 * meta-data and the HTTP client, plus the start-up of the parts that nothing else starts.
 */
open class App : Application() {

    /** Set by a manual upgrade check, so the Bugly listener skips its time throttle. */
    @JvmField
    var checkingManually = false

    /**
     * Uses the int versionCode of the package info; it is 0 when the info cannot be read.
     */
    val versionCode: Int
        get() = packageInfo()?.versionCode ?: 0

    val versionName: String
        get() = packageInfo()?.versionName ?: ""

    private fun packageInfo() = try {
        packageManager.getPackageInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    override fun onCreate() {
        super.onCreate()
        // The aliases are set first, so code run by the later steps already finds the instance.
        instance = this
        h = this
        app = this
        application = this
        appCtx = this
        appContext = this
        LiveEventBus.config().setContext(this)
        registerActivityLifecycleCallbacks(ActivityTracker)
        Beta.upgradeListener = AppUpgradeListener(this)
        startStats()
    }

    /** Device registration, start report, active pings and usage upload (the stats server at pref device.url). */
    private fun startStats() {
        // The client and context are handed over before the reporter is created and uploads, so
        // those steps have them.
        Reporter.client = createHttpClient()
        DeviceReporter.appContext = this
        DeviceReporter()
        DeviceReporter.collectDeviceInfo()
        DeviceReporter.uploadDeviceInfo(2)
    }

    /**
     * The HTTP client for the update check and the stats reports. Hosts are not rewritten here:
     * OkHttp follows the JVM's http.proxyHost/http.proxyPort and https.proxyHost/https.proxyPort
     * properties (its default ProxySelector), which is where a run or a test points every server
     * the code names at a stand-in on this machine.
     */
    fun createHttpClient(): OkHttpClient? = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()

    /** A string meta-data value of the manifest's application element, or null. */
    fun getMetaData(context: Context?, key: String): String? = try {
        // A null context falls back to this application.
        val ctx = context ?: this
        // metaData is null when the element has none, and the safe calls then return null; an
        // integer value such as 5 comes back as the string "5".
        ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(key)?.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    fun readMetaData(context: Context?, key: String): String? = getMetaData(context, key)

    /** The reader's chosen audience (system_config.male_like; 1 = female). */
    fun getMaleLike(): Int = AppPreferences.getMaleLike(this)

    fun toastRes(@StringRes resId: Int) = Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()

    fun toastText(text: String?) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

    /** Bugly found a newer version: the upgrade screen shows it and runs the download. */
    fun showUpgradeDialog(info: UpgradeInfo) {
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the Application
        // context, not from an activity.
        startActivity(
            Intent().setClassName(this, "uni.UNIDF2211E.ui.config.UpgradeActivity")
                .putExtra("upgradeType", info.upgradeType)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** The companion's other names; callers only read them as values. */
    open class AppHolder

    /** The user that per-user totals (use time) are kept for; the app has one local user. */
    class User(@JvmField val id: String)

    /**
     * The companion subclasses AppHolder, so the AppHolder and holder fields below are the
     * companion itself.
     */
    companion object : AppHolder() {
        /**
         * lateinit: reading it before onCreate throws UninitializedPropertyAccessException.
         */
        lateinit var instance: App

        @JvmStatic
        fun instance(): App = instance

        /**
         * These nullable aliases stay null until onCreate runs.
         */
        @JvmField var h: App? = null
        @JvmField var app: App? = null
        @JvmField var application: App? = null
        @JvmField var appCtx: App? = null
        lateinit var appContext: App

        @JvmField val AppHolder: AppHolder = this
        @JvmField val holder: AppHolder = this

        @JvmField val user = User("")
    }
}
