/*
 * Builds the reader's settings screen and saves each control's changes to preferences (`AppPrefs`,
 * `PrefsUtils`) or passes them to numbered listener objects. `setupListeners` wires the controls.
 * `loadSettings` reads the stored values back into the views, and each number dialog and the
 * orientation list call it again after saving, so the screen shows what was stored. Changes that
 * affect the look of the app are announced by posting on the `RECREATE` channel of `LiveEventBus`.
 * Folder and backup choices go through `HandleFileContract` launchers, which are registered as
 * fields. `ReadBookConfig` is written out when the activity is destroyed.
 */
package uni.UNIDF2211E.ui.config

import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.example.flutter_utilapp.R
import com.jeremyliao.liveeventbus.LiveEventBus

import app.callback.ResultHandler
import app.click.ClickHandler
import app.listener.ClickListener
import app.media.CallbackRouter
import app.ui.listeners.SettingClickListener
import app.ui.listeners.SettingKeepLightClickListener
import app.ui.listeners.SettingResetClickListener
import app.ui.listeners.SettingThreadClickListener
import ui.listeners.DismissRuleClickListener
import ui.popup.FontScalePopup
import ui.popup.ThreadNumPopup

import prefs.AppPrefs

import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.databinding.ActivitySettingNewBinding
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.ui.document.HandleFileContract

import utils.ConfigurationUtils
import app.util.PrefsUtils

class SettingActivity : BaseActivity<ActivitySettingNewBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_STATE = 0
    }

    /**
     * The view tree is inflated on the first access to `binding`, not when the activity object is
     * built; the synchronized lock lets only one thread do that inflation.
     */
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivitySettingNewBinding.inflate(layoutInflater)
    }
    @JvmField
    var threadNumPop: ThreadNumPopup? = null
    @JvmField
    var fontScalePopup: FontScalePopup? = null

    /**
     * All launchers are registered as field initializers because an activity must register for
     * results before it reaches STARTED; registering later in a click handler would throw.
     */
    private val selectExportFolder = registerForActivityResult(HandleFileContract()) {
        kotlin.runCatching {
            // A cancelled picker gives a null `uri`, so nothing is stored or shown in that case.
            it.uri?.let { uri ->
                if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                    //持久化
                    val takeFlags: Int = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    // Only content URIs can hold persistable grants. Taking read and write here
                    // keeps access to the chosen folder after the app restarts; other schemes are
                    // stored without a grant.
                    contentResolver.takePersistableUriPermission(uri, takeFlags)
                }
                // The view and the stored tree URI are updated together, so `loadSettings` later
                // shows the same text.
                binding.tvBooksUri.text = uri.toString()
                AppPrefs.setBooksTreeUri(uri.toString())
            }
        }.onFailure {
            // Any exception from the grant or the preference write lands here: its trace is
            // printed and the message is shown in a short toast, so the activity stays open.
            it.printStackTrace()
            Toast.makeText(this, "打开文件夹出错\n${it.localizedMessage}", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Handles a picked folder exactly as `selectExportFolder` does: it persists read and write
     * access for content URIs, then shows and stores the URI.
     */
    private val exportFolder = registerForActivityResult(
        HandleFileContract()
    ) {
        kotlin.runCatching {
            it.uri?.let { uri ->
                if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                    //持久化
                    val takeFlags: Int = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    contentResolver.takePersistableUriPermission(uri, takeFlags)
                }
                binding.tvBooksUri.text = uri.toString()
                AppPrefs.setBooksTreeUri(uri.toString())
            }
        }.onFailure {
            it.printStackTrace()
            Toast.makeText(this, "打开文件夹出错\n${it.localizedMessage}", Toast.LENGTH_SHORT).show()
        }
    }

    private val selectFile = registerForActivityResult(HandleFileContract()) {
    }

    /**
     * The result goes to a `CallbackRouter` built with this activity and 5. The cast is unchecked,
     * so the router must accept a `HandleFileContract.Result` at run time.
     */
    @Suppress("UNCHECKED_CAST")
    private val backupPathLauncher = registerForActivityResult(HandleFileContract(), CallbackRouter(this, 5) as ActivityResultCallback<HandleFileContract.Result>)

    /**
     * Same pattern as `backupPathLauncher`, but the result goes to a `ResultHandler` built with
     * this activity and 5.
     */
    @Suppress("UNCHECKED_CAST")
    private val backupNowLauncher = registerForActivityResult(HandleFileContract(), ResultHandler(this, 5) as ActivityResultCallback<HandleFileContract.Result>)

    override fun onCreateExtra(savedInstanceState: Bundle?) {
    }

    override fun showsTitleBar() = true


    override fun setupListeners() {
        // Exactly one of the three sections is visible for a matching id; for any other id, such
        // as -1 after the group is cleared, all three are hidden.
        binding.groupChoice.setOnCheckedChangeListener { _, checkedId ->
            binding.layoutReadFav.visibility = if (checkedId == R.id.cbReadFav) View.VISIBLE else View.GONE
            binding.layoutTextStyle.visibility = if (checkedId == R.id.cbReadTextStyle) View.VISIBLE else View.GONE
            binding.layoutOther.visibility = if (checkedId == R.id.cbReadOther) View.VISIBLE else View.GONE
        }

        binding.ivBack.setOnClickListener { finish() }
        // 恢复默认 puts every setting of the screen back, not just the font scale.
        binding.tvDefault.setOnClickListener(SettingResetClickListener(this, 1))
        binding.ivModeLight.setOnClickListener(DismissRuleClickListener(this, 13))
        // The theme flag is saved before the event is posted, so whatever reacts to `RECREATE`
        // already sees night mode stored.
        binding.ivModeNight.setOnClickListener {
            AppPrefs.setNightTheme(true)
            sendRecreateEvent()
        }
        binding.llAnim.setOnClickListener(ClickListener(this, 14))
        // The tap layouts write all eight zones; the keep-light times also tell the reader (keep_light).
        binding.ivLoveLeft.setOnClickListener(app.listener.ClickDispatcher(this, 17))
        binding.ivLoveRight.setOnClickListener(SettingClickListener(this, 1))
        binding.tvCloseLightMin1.setOnClickListener(SettingKeepLightClickListener(this, 1))
        binding.tvCloseLightMin2.setOnClickListener(ClickHandler(this, 15))
        binding.tvCloseLightMin3.setOnClickListener(SettingThreadClickListener(this, 0))
        binding.tvCloseLightMin4.setOnClickListener(app.listeners.ActionClickListener(this, 10))
        binding.llDownloadNum.setOnClickListener {
            // The current stored count seeds the dialog. `toIntOrNull` drops empty or decimal
            // input such as "2.5", which leaves the old value in place.
            showNumberInput("下载数量", AppPrefs.downloadNum().toString()) { input ->
                input.toIntOrNull()?.let { AppPrefs.setDownloadNum(it) }
            }
        }
        binding.sbRefresh.setOnCheckedChangeListener { _, isChecked ->
            PrefsUtils.putBoolean(App.instance!!, "auto_refresh", isChecked)
        }
        binding.sbSearch.setOnCheckedChangeListener { _, isChecked ->
            PrefsUtils.putBoolean(this, "process_text", isChecked)
        }
        binding.sbVolume.setOnCheckedChangeListener { _, isChecked ->
            PrefsUtils.putBoolean(this, "volumeKeyPage", isChecked)
        }
        binding.sbVolumeAudio.setOnCheckedChangeListener { _, isChecked ->
            PrefsUtils.putBoolean(this, "volumeKeyPageOnPlay", isChecked)
        }
        // The text shown in `tvFont` seeds the dialog, and the value is stored as tenths: input
        // 1.2 saves 12, which `loadSettings` divides back to 1.2. Input that is not a number saves
        // nothing and posts no event.
        binding.tvFont.setOnClickListener {
            showNumberInput("字体大小", binding.tvFont.text.toString()) { input ->
                input.toFloatOrNull()?.let {
                    PrefsUtils.putInt(this, "fontScale", (it * 10).toInt())
                    sendRecreateEvent()
                }
            }
        }
        binding.llShadow.setOnClickListener {
            showNumberInput("阴影", AppPrefs.shadow().toString()) { input ->
                input.toIntOrNull()?.let { AppPrefs.setShadow(it) }
            }
        }
        binding.sbNavigation.setOnCheckedChangeListener { _, isChecked ->
            AppPrefs.setShowNavigation(isChecked)
            sendRecreateEvent()
        }
        binding.sbStatus.setOnCheckedChangeListener { _, isChecked ->
            AppPrefs.setShowStatusBar(isChecked)
            sendRecreateEvent()
        }
        binding.tvOri.setOnClickListener {
            // The chosen row index is saved as text, so "横向" at index 2 stores "2". `loadSettings`
            // maps "0" to "2" back to the first three labels and anything else to "跟随传感器".
            AlertDialog.Builder(this)
                .setItems(arrayOf("跟随系统", "竖向", "横向", "跟随传感器")) { _, which ->
                    AppPrefs.setScreenOrientation(which.toString())
                    loadSettings()
                }
                .show()
        }
        // The empty lambda is the input for `HandleFileContract`; the picked folder is handled by
        // the `selectExportFolder` callback.
        binding.llBooksUri.setOnClickListener { selectExportFolder.launch {} }
        binding.llThreadNum.setOnClickListener {
            showNumberInput("线程数量", AppPrefs.threadCount().toString()) { input ->
                input.toIntOrNull()?.let { AppPrefs.setThreadCount(it) }
            }
        }
        binding.sbJumpRead.setOnCheckedChangeListener { _, isChecked ->
            AppPrefs.setJumpRead(isChecked)
        }
        // The backup folder: a tap picks it, a long press picks one and backs up into it.
        binding.llBackupPath.setOnClickListener { backupPathLauncher.launch {} }
        // Returning true consumes the long press, so the plain click that would launch
        // `backupPathLauncher` does not also fire.
        binding.llBackupPath.setOnLongClickListener { backupNowLauncher.launch {}; true }
        // A long press on a tab opens that tab's full screen.
        binding.cbReadFav.setOnLongClickListener { startActivity(Intent(this, MoreSettingActivity::class.java)); true }
        binding.cbReadTextStyle.setOnLongClickListener { startActivity(Intent(this, StyleActivity::class.java)); true }
        binding.cbReadOther.setOnLongClickListener { startActivity(Intent(this, OtherSettingActivity::class.java)); true }
    }

    /**
     * Rebuilds every view from storage. It can run many times and changes no preference, which is
     * why the dialogs call it after each save.
     */
    override fun loadSettings() {
        updatePageAnimText()
        updateHandleImages()
        // 根据不同的状态设置背景和过滤器
        val keepLightTime: String? = PrefsUtils.getString(this, "keep_light", null)
        // The value is stored as text and parsed here. A missing key becomes 0, which matches no
        // branch below, so no circle is drawn.
        val keepLight = keepLightTime?.toInt() ?: 0
        // Each known duration marks one button with the white circle and clears the other three:
        // -1 gives `tvCloseLightMin4`, 60 gives `tvCloseLightMin1`, 120 gives `tvCloseLightMin2`
        // and 180 gives `tvCloseLightMin3`.
        when (keepLight) {
            -1 -> {
                binding.tvCloseLightMin4.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ffffff_circle))
                binding.tvCloseLightMin2.setBackground(null)
                binding.tvCloseLightMin3.setBackground(null)
                binding.tvCloseLightMin1.setBackground(null)
            }

            180 -> {
                binding.tvCloseLightMin3.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ffffff_circle))
                binding.tvCloseLightMin2.setBackground(null)
                binding.tvCloseLightMin1.setBackground(null)
                binding.tvCloseLightMin4.setBackground(null)
            }

            60 -> {
                binding.tvCloseLightMin1.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ffffff_circle))
                binding.tvCloseLightMin2.setBackground(null)
                binding.tvCloseLightMin3.setBackground(null)
                binding.tvCloseLightMin4.setBackground(null)
            }

            120 -> {
                binding.tvCloseLightMin2.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ffffff_circle))
                binding.tvCloseLightMin1.setBackground(null)
                binding.tvCloseLightMin3.setBackground(null)
                binding.tvCloseLightMin4.setBackground(null)
            }
        }


        // The active theme's icon is tinted `color_fe6030` and the other `color_999999`.
        // `SRC_ATOP` keeps each icon's shape and replaces its colours.
        if (AppPrefs.isNightTheme() == true) {
            val icon = binding.ivModeNight.drawable
            icon.setColorFilter(resources.getColor(R.color.color_fe6030), PorterDuff.Mode.SRC_ATOP)
            binding.ivModeNight.setImageDrawable(icon)
            val icon2 = binding.ivModeLight.drawable
            icon2.setColorFilter(resources.getColor(R.color.color_999999), PorterDuff.Mode.SRC_ATOP)
            binding.ivModeLight.setImageDrawable(icon2)
        } else {
            val icon = binding.ivModeNight.drawable
            icon.setColorFilter(resources.getColor(R.color.color_999999), PorterDuff.Mode.SRC_ATOP)
            binding.ivModeNight.setImageDrawable(icon)
            val icon2 = binding.ivModeLight.drawable
            icon2.setColorFilter(resources.getColor(R.color.color_fe6030), PorterDuff.Mode.SRC_ATOP)
            binding.ivModeLight.setImageDrawable(icon2)
        }



        binding.tvDownloadNum.setText("" + AppPrefs.downloadNum())
        binding.sbRefresh.setChecked(PrefsUtils.getBoolean(App.instance!!, "auto_refresh", true))
        binding.sbSearch.setChecked(PrefsUtils.getBoolean(this, "process_text", true))
        binding.sbVolume.setChecked(PrefsUtils.getBoolean(this, "volumeKeyPage", true))
        binding.sbVolumeAudio.setChecked(PrefsUtils.getBoolean(this, "volumeKeyPageOnPlay", true))
        // An unset value reads 0, which gives 0f. That is outside 0.8 to 1.6, so the system font
        // scale is shown instead. A stored 14 shows 1.4.
        var fontScale = (PrefsUtils.getInt(this@SettingActivity, "fontScale", 0)) / 10f
        if (fontScale < 0.8f || fontScale > 1.6f) {
            fontScale = ConfigurationUtils.systemConfiguration.fontScale
        }
        // This turns the exact value 1.00001f into 1, so the label reads "1.0".
        if (fontScale == 1.00001f) {
            fontScale = 1f
        }
        binding.tvFont.setText("" + fontScale)
        binding.tvShadow.setText("" + AppPrefs.shadow())
        binding.sbNavigation.setChecked(AppPrefs.showNavigation())
        binding.sbStatus.setChecked(AppPrefs.showStatusBar())

        when (AppPrefs.screenOrientation()) {
            "0" -> binding.tvOri.setText("跟随系统")
            "1" -> binding.tvOri.setText("竖向")
            "2" -> binding.tvOri.setText("横向")
            else -> binding.tvOri.setText("跟随传感器")
        }
        // A null stored URI is shown as an empty label rather than being concatenated.
        binding.tvBooksUri.setText("" + if (AppPrefs.booksTreeUri() == null) "" else AppPrefs.booksTreeUri())
        binding.tvThreadNum.setText("" + AppPrefs.threadCount())
        binding.sbJumpRead.setChecked(AppPrefs.jumpRead())
        var channel: String? = null


        if (!TextUtils.isEmpty("UMENG_CHANNEL")) {
            try {
                val packageManager = packageManager
                if (packageManager != null) {
                    // `GET_META_DATA` is needed for `metaData` to be filled. If the manifest has
                    // no meta-data block, or the package is not found, `channel` stays null.
                    val applicationInfo = packageManager.getApplicationInfo(
                        packageName, PackageManager.GET_META_DATA
                    )
                    if (applicationInfo.metaData != null) {
                        channel = applicationInfo.metaData.getString("UMENG_CHANNEL")
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        // Joins the app's `versionName` and the channel with a dot after a leading "V", for
        // example `versionName` 2.1 with channel store gives "V2.1.store".
        binding.tvVersion.setText("V" + App.instance!!.versionName + "." + channel)


    }


    override fun onDestroy() {
        super.onDestroy()
        // `super.onDestroy()` runs first, then `ReadBookConfig` is saved, so its in-memory values
        // are written out every time this screen is destroyed.
        ReadBookConfig.save()
    }


    fun updatePageAnimText() {
        // Maps stored animation codes 0 to 4 to labels. Any other code leaves the previous text
        // unchanged.
        when (ReadBookConfig.pageAnim) {
            0 -> binding.llAnim.text = "覆盖"
            1 -> binding.llAnim.text = "滑动"
            2 -> binding.llAnim.text = "仿真"
            3 -> binding.llAnim.text = "上下"
            4 -> binding.llAnim.text = "无"
        }

    }

    fun updateHandleImages() {
        // The left image is marked selected only when every key checked reads 1. Missing keys
        // default to 2, so with nothing stored the right image is marked.
        if (
            PrefsUtils.getInt(
                this, "clickActionTopLeft", 2
            ) == 1 &&
            PrefsUtils.getInt(
                this, "clickActionMiddleLeft", 2
            ) == 1 &&
            PrefsUtils.getInt(
                this, "clickActionMiddleLeft", 2
            ) == 1 &&
            PrefsUtils.getInt(
                this, "clickActionTopCenter", 2
            ) == 1
        ) {
            binding.ivLoveLeft.setImageResource(R.drawable.ic_handle_left_select)
            binding.ivLoveRight.setImageResource(R.drawable.ic_handle_right_normal)
        } else {
            binding.ivLoveLeft.setImageResource(R.drawable.ic_handle_left_normal)
            binding.ivLoveRight.setImageResource(R.drawable.ic_handle_right_select)
        }

    }

    // 显示 PopupWindow 的方法
    fun showPopupWindow(
        min: Int,
        max: Int,
        maxNum: Int,
        callback: ThreadNumPopup.Callback,
        textView: TextView
    ) {
        // A fresh popup is built on each call and replaces the one held in `threadNumPop`, then it
        // is dropped down below `textView`.
        threadNumPop = ThreadNumPopup(this, min, max, maxNum, callback)
        if (!threadNumPop!!.isShowing) {
            threadNumPop!!.showAsDropDown(textView)
        }
    }

    // 弹出数字输入框，确认后保存并刷新显示
    private fun showNumberInput(title: String, value: String, onInput: (String) -> Unit) {
        val editText = EditText(this)
        // The keyboard allows digits and a decimal point but no sign, so a minus sign cannot be
        // typed. Each caller parses the text into the type it needs.
        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        editText.setText(value)
        AlertDialog.Builder(this)
            .setTitle(title)
            .setView(editText)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                onInput(editText.text.toString())
                // Refreshing after `onInput` shows the value as stored; input the caller rejected
                // simply reappears as the old value. Cancel closes the dialog without calling
                // either.
                loadSettings()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    fun sendRecreateEvent() {
        // The posted string carries no data; observers of the `RECREATE` key react to the event
        // itself.
        val bus = LiveEventBus.get<String>("RECREATE")
        bus.post("")
    }

}
