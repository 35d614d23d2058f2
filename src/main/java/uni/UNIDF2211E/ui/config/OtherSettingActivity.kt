/*
 * Shows the "other" settings screen: the books directory, the thread count, the jump-to-read
 * switch and a version label. loadSettings copies values from AppPrefs into the views of the
 * lazily inflated binding. bindListeners attaches click handlers, each built from this activity
 * and an integer code. Three file-picker launchers are registered while the activity is being
 * constructed, and only the first is kept in a field.
 */
package uni.UNIDF2211E.ui.config

import androidx.activity.result.ActivityResultCallback
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import app.callback.RestoreFolderCallback
import app.callback.SettingsCallback as ResultCallback
import click.ClickAction
import app.click.ClickDispatcher
import app.click.ClickDispatcher2
import app.click.ClickHandler
import app.listener.ActionClickListener3 as ViewClickListener
import ui.popup.ThreadNumPopup
import prefs.AppPrefs
import app.core.ClickCallback as ResultHandler
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.databinding.ActivitySettingOtherBinding
import uni.UNIDF2211E.ui.document.HandleFileContract

class OtherSettingActivity : BaseActivity<ActivitySettingOtherBinding>() {

    @JvmField
    var pendingJob: ThreadNumPopup? = null

    /**
     * PUBLICATION lets concurrent first accesses each run the inflater, but every caller then sees
     * the single value that was stored first.
     */
    override val binding by lazy(LazyThreadSafetyMode.PUBLICATION) { ActivitySettingOtherBinding.inflate(layoutInflater) }

    // 书籍存储目录选择器
    @JvmField
    val bookDirLauncher = registerForActivityResult(HandleFileContract(), ResultCallback(this, 2) as ActivityResultCallback<HandleFileContract.Result>)

    /**
     * AndroidX requires registerForActivityResult to run before the activity reaches STARTED, so
     * these registrations happen in construction rather than in a lifecycle method.
     */
    init {
        // Further launchers; they are registered but not kept
        registerForActivityResult(HandleFileContract(), ResultHandler(this, 3) as ActivityResultCallback<HandleFileContract.Result>)
        registerForActivityResult(HandleFileContract(), RestoreFolderCallback.instance)
    }

    override fun onSavedState(outState: Bundle?) {
    }

    /**
     * The jump-to-read switch uses a shared singleton listener that is not built with this
     * activity, unlike the four click listeners.
     */
    override fun bindListeners() {
        // Back button
        binding.ivBack.setOnClickListener(ViewClickListener(this, 17))

        // Default settings
        binding.tvDefault.setOnClickListener(ClickDispatcher2(this, 15))

        // Books directory
        binding.llBooksUri.setOnClickListener(ClickAction(this, 14))

        // Thread number
        binding.llThreadNum.setOnClickListener(ClickDispatcher(this, 13))

        // Jump to reading page
        binding.sbJumpRead.setOnCheckedChangeListener(app.ui.listeners.SettingJumpSwitchListener.instance)
    }

    override fun loadSettings() {
        // Load storage path value
        binding.tvBooksUri.text = if (AppPrefs.booksUri != null) {
            // A null booksUri shows as an empty label.
            AppPrefs.booksUri
        } else {
            ""
        }
        // Load thread number value
        binding.tvThreadNum.text = AppPrefs.threadCount.toString()

        // Load "Jump directly to reading page" value
        binding.sbJumpRead.isChecked = AppPrefs.jumpToRead

        // Load version
        val versionName = App.instance!!.versionName
        val channel = if (!TextUtils.isEmpty("UMENG_CHANNEL")) {
            try {
                // Missing metadata or a missing key gives null through the safe calls, the same as
                // a failed package lookup.
                packageManager?.getApplicationInfo(packageName, PackageManager.GET_META_DATA)?.metaData?.getString("UMENG_CHANNEL")
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
        // For example, version "1.2" and channel "abc" give "V1.2.abc", while a null channel is
        // rendered by the string template as the text null.
        binding.tvVersion.text = "V${versionName}.${channel}"
    }

    override fun isSettingPage(): Boolean {
        return true
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
