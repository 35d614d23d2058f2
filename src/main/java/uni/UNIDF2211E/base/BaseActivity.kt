/*
 * Base activity that themes the window before inflating its view binding, then runs a long, fixed
 * sequence of overridable start-up hooks and can check a remote JSON file for a newer app version.
 * onCreate picks a style from the constructor flag or from the primary color's brightness. It then
 * adds a full-screen night overlay over the content and colors the status and navigation bars,
 * which is redone on multi-window and configuration changes. The update path goes from check to
 * dialog, download URL request, file download and install intent, with UI work handed to RxTasks
 * tasks that read the shared updateDialog field. The activity is also a coroutine scope cancelled
 * in onDestroy, and it adds up foreground time between onResume and onPause.
 */
package uni.UNIDF2211E.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.viewbinding.ViewBinding
import app.callback.MainThreadTask
import app.callback.MultiCallback
import app.callback.StreamSaver
import com.alibaba.fastjson.JSON
import com.umeng.analytics.MobclickAgent
import prefs.AppPrefs
import core.AppConst
import logging.AppLog
import app.dialog.ActionDialog
import dialog.ConfirmDialog
import dialog.MiUiDialog
import download.DownloadHelper
import download.DownloadListener
import download.DownloadService
import app.ui.events.BackKeyListener
import helper.ContextHelper
import helper.DownloadUrlCallback
import app.ui.events.InstallButtonCallback
import app.ui.events.UpdateCheckCallback
import helper.UpdateDialogKeyListener
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import app.media.ResultDispatcher
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import pro.elrevio.ad.R
import theme.ThemeStore
import theme.ThemeUtils
import uni.UNIDF2211E.App
import uni.UNIDF2211E.AppPaths
import uni.UNIDF2211E.data.bean.UpdateBean
import uni.UNIDF2211E.help.ThemeConfig
import uni.UNIDF2211E.ui.widget.TitleBar
import uni.UNIDF2211E.utils.applyBackgroundColor
import uni.UNIDF2211E.utils.hideSoftInput
import uni.UNIDF2211E.utils.prepareDecorView
import loading.LoadingDialog
import ui.widget.UpdateDialog
import app.util.AppPreferences
import app.util.DialogShower
import app.util.FloatAnimator
import app.util.RxTasks
import util.ToastUtils
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Random
import java.util.Timer
import kotlin.coroutines.CoroutineContext

/**
 * statusBarEnabled is the default answer of isFullScreen, theme picks the style applied in
 * onCreate, and showBackground decides whether a stored background bitmap is drawn behind the
 * window.
 */
abstract class BaseActivity<VB : ViewBinding>(
    val statusBarEnabled: Boolean = true,
    private val theme: FLAG_THEME = FLAG_THEME.FLAG_SLIDE,
    toolBarTheme: FLAG_THEME = FLAG_THEME.FLAG_SLIDE,
    private val showBackground: Boolean = true
) : AppCompatActivity(), CoroutineScope {
    /**
     * Created in onCreate after the data hooks; until then configureRefreshHelper does nothing,
     * because every access goes through ?.
     */
    private var refreshHelper: FloatAnimator? = null


    private var isInitialized = false

    /**
     * Set by showUpdateDialog and read by the download callbacks; onProgress posts a
     * DownloadProgressTask only while this dialog is showing.
     */
    @JvmField
    var updateDialog: UpdateDialog? = null
    /**
     * Holds the last fetched update whose version is above the installed one; it is assigned from
     * the network callback thread in checkForUpdate.
     */
    var updateBean: UpdateBean? = null
    /**
     * While in the foreground it holds the onResume start time; after onPause it holds the elapsed
     * foreground milliseconds.
     */
    var resumeTimestamp: Long = 0

    companion object {
        const val FLAG_NONE = 0
        const val INIT_FLAG = 0
    }

    /**
     * onCreate passes getViewBinding().root to setContentView, so the binding must be usable
     * before any init hook runs.
     */
    abstract val binding: VB
    open fun getViewBinding(): VB = binding
    open fun createViewBinding(): ViewBinding = binding
    open fun isUpdateCheckEnabled(): Boolean = false
    /**
     * Delegates to scope, so the cancel() in onDestroy cancels every coroutine launched on this
     * activity.
     */
    final override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    open fun initData(savedInstanceState: Bundle?) {}
    var overlayView: View? = null // View for the overlay
    open fun initViews() {}
    open fun initListeners() {}
    open fun initExtras() {}
    open fun initObservers() {}

    // The subclasses name their start-up steps in several ways; each runs in its place in onCreate.
    open fun isFullScreen(): Boolean = statusBarEnabled
    /**
     * Read on every applyStatusBarColor call, so a changed preference shows on the next
     * configuration or multi-window change.
     */
    open val isTransparentStatus: Boolean get() = AppPrefs.isTransparentStatusBar()
    // Nullable so that its getter (isImmersive(): Boolean object) stays apart from Activity.isImmersive().
    open val isImmersive: Boolean? get() = AppPrefs.isImmersiveNavigationBar()
    /**
     * A null isImmersive counts as false.
     */
    open fun useImmersiveBar(): Boolean = isImmersive == true
    open fun showTitleBar(): Boolean = true
    open fun showsTitleBar(): Boolean = showTitleBar()
    /**
     * The three title-bar checks chain downward, so overriding showTitleBar changes all three,
     * while overriding a higher one leaves the lower ones unchanged.
     */
    open fun shouldShowTitleBar(): Boolean = showsTitleBar()
    open fun isStatusBarDark(): Boolean = false
    open fun isSettingPage(): Boolean = false
    open fun isMainActivity(): Boolean = false
    open fun setupWindow() {}
    open fun initParams(bundle: Bundle?) {}
    open fun initBundleData(intent: Bundle) {}
    open fun onCreateExtra(savedInstanceState: Bundle?) {}
    open fun onInitData(intent: Bundle?) {}
    open fun handleSavedState(bundle: Bundle?) {}
    open fun onSavedState(outState: Bundle?) {}
    open fun restoreState(bundle: Bundle?) {}
    open fun initData() {}
    open fun initView(savedInstanceState: Bundle?) {}
    open fun initView() {}
    open fun setupViews(savedInstanceState: Bundle?) {}
    open fun onActivityCreated(savedInstanceState: Bundle?) {}
    open fun initListener() {}
    open fun initClickListeners() {}
    open fun bindClickListeners() {}
    open fun bindListeners() {}
    open fun setupListeners() {}
    open fun bindEvents() {}
    open fun initEvents() {}
    open fun loadSettings() {}
    open fun bindData() {}
    open fun loadRules(bundle: Bundle?) {}
    open fun loadData() {}
    open fun observeEvents() {}
    open fun observeSearchEvent() {}
    open fun updatePrecisionText() {}

    open fun getTitleText(): CharSequence? = title

    /**
     * Dismisses the dialog from the most recent showLoading; dialog is lateinit, so calling this
     * before any showLoading throws UninitializedPropertyAccessException.
     */
    fun dismissLoading() = dialog.dismiss()
    fun hideLoading() = dismissLoading()
    fun showLoadingDialog(str: String) = showLoading(str)

    /**
     * Hides the soft keyboard of the focused view before the window goes away.
     */
    override fun finish() {
        currentFocus?.hideSoftInput()
        super.finish()
    }

    /**
     * Final, so the title bar and bar colors are always laid out again for the new window mode.
     */
    final override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean, newConfig: Configuration) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig)
        findViewById<TitleBar?>(R.id.title_bar)?.onMultiWindowModeChanged(isInMultiWindowMode, isFullScreen())
        applyStatusBarColor()
    }

    lateinit var dialog: LoadingDialog
    /**
     * MainScope runs on the main dispatcher with a SupervisorJob and lives until onDestroy.
     */
    val scope: CoroutineScope = MainScope()
    override fun onPause() {
        super.onPause()
        // Turns the start time into elapsed time: resumed at 10,000 ms and paused at 70,000 ms
        // gives 60,000 ms added to the stored use time.
        resumeTimestamp = System.currentTimeMillis() - resumeTimestamp
        AppPreferences.setUseTime(
            this, AppPreferences.getUseTime(this) + resumeTimestamp
        )
    }

    override fun onResume() {
        super.onResume()
        // The overlay's visibility changes only through updateOverlay, so a subclass that opts in
        // gets it refreshed on every return to the foreground.
        if (isOverlayEnabled()) {
            updateOverlay()
        }
        // Stamped after the overlay update; onPause subtracts this value from the current time.
        resumeTimestamp = System.currentTimeMillis()

    }
    open fun isOverlayEnabled(): Boolean {
        return false // Subclasses can override to enable overlay
    }

    /**
     * Does nothing to a null overlayView, so calls made before onCreate creates it have no effect.
     */
    fun updateOverlay() {
        // Logic to determine whether to show or hide the overlay
        if (AppPrefs.isNightOverlay()) {
            overlayView?.visibility = View.VISIBLE // Show the overlay
        } else {
            overlayView?.visibility = View.GONE // Hide the overlay
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cancels the coroutine scope after the platform teardown.
        cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

            window.decorView.prepareDecorView()

            // The style is set before super.onCreate and setContentView so that the inflated views
            // pick up its attributes.
            when (theme) {
                FLAG_THEME.FLAG_TRANSLUCENT -> {
                    setTheme(com.example.flutter_utilapp.R.style.AppTheme_Transparent)
                }

                FLAG_THEME.FLAG_DARK -> {
                    setTheme(com.example.flutter_utilapp.R.style.AppTheme_Dark)
                    window.decorView.applyBackgroundColor(ThemeUtils.backgroundColor(this))
                }

                FLAG_THEME.FLAG_LIGHT -> {
                    setTheme(com.example.flutter_utilapp.R.style.AppTheme_Light)
                    window.decorView.applyBackgroundColor(ThemeUtils.backgroundColor(this))
                }

                else -> {
                    val themeSelectColor: Int = ThemeUtils.primaryColor(this)
                    // Uses the luma weights 0.299, 0.587 and 0.114, so a luma above 60% of 255
                    // counts as light. White gives 1 - 1 = 0 < 0.4 and the light style; pure blue
                    // gives 1 - 0.114 = 0.886 and the dark style.
                    if (1 - (0.299 * Color.red(themeSelectColor) + 0.587 * Color.green(themeSelectColor) + 0.114 * Color.blue(
                            themeSelectColor
                        )) / 255 < 0.4
                    ) {
                        setTheme(com.example.flutter_utilapp.R.style.AppTheme_Light)
                    } else {
                        setTheme(com.example.flutter_utilapp.R.style.AppTheme_Dark)
                    }
                    window.decorView.applyBackgroundColor(ThemeUtils.backgroundColor(this))
                }
            }
            // An OutOfMemoryError while loading the bitmap only shows a toast, and any other
            // exception is logged; in both cases the window keeps the background it already had.
            if (showBackground) {
                try {
                    ThemeConfig.getBackgroundBitmap(this, DialogShower.screenMetrics(this))
                        ?.let { window.decorView.background = BitmapDrawable(resources, it) }
                } catch (_: OutOfMemoryError) {
                    ToastUtils.showToast(this, "背景图片太大,内存溢出")
                } catch (e: Exception) {
                    AppLog.put("加载背景出错\n${e.localizedMessage}", e)
                }
            }
            super.onCreate(savedInstanceState)
            // Inflates from getViewBinding(), so a subclass that overrides it decides the layout.
            setContentView(getViewBinding().root)
            // The overlay goes in after the content view, which replaces whatever content held.
            // Create a new view
            overlayView = View(this).apply {
                setBackgroundColor(resources.getColor(com.example.flutter_utilapp.R.color.night_color)) // Set the background color
            }

            // Add the overlay to the content view
            findViewById<ViewGroup>(android.R.id.content).addView(
                overlayView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            // setupWindow runs before applyStatusBarColor, so a status bar color it sets is
            // replaced there.
            setupWindow()
            applyStatusBarColor()
            // isInMultiWindowMode exists from API 24, so older devices skip this title-bar layout
            // pass.
            if (Build.VERSION.SDK_INT >= 24) {
                findViewById<TitleBar?>(R.id.title_bar)?.onMultiWindowModeChanged(
                    isInMultiWindowMode, isFullScreen()
                )
            }
            // The hooks run in a fixed order: parameters and saved state, data, views, settings,
            // listeners, data loading, then observers. Every overload runs, so the same work
            // placed in two hooks runs twice.
            initParams(savedInstanceState)
            // Gets an empty Bundle when the intent carries no extras, never null.
            initBundleData(intent.extras ?: Bundle())
            onCreateExtra(savedInstanceState)
            onInitData(savedInstanceState)
            handleSavedState(savedInstanceState)
            onSavedState(savedInstanceState)
            restoreState(savedInstanceState)
            this.initData(savedInstanceState)
            initData()
            // Created after the data hooks, so a dim animation requested from a data hook does not
            // run.
            this.refreshHelper = FloatAnimator()
            initView(savedInstanceState)
            initView()
            this.initViews()
            setupViews(savedInstanceState)
            onActivityCreated(savedInstanceState)
            updatePrecisionText()
            // The stored settings are shown before the listeners are set, so showing them stores nothing.
            loadSettings()

            this.initListeners()
            initListener()
            initClickListeners()
            bindClickListeners()
            bindListeners()
            setupListeners()
            bindEvents()
            initEvents()
            this.initExtras()
            bindData()
            loadRules(savedInstanceState)
            loadData()
            this.initObservers()
            observeEvents()
            observeSearchEvent()
            // The automatic check runs only when the subclass enables it and the show_update flag
            // in the app preferences is false or absent; false marks the check as not manual.
            if (isUpdateCheckEnabled()) {
                if (!this.getSharedPreferences("app", MODE_PRIVATE)
                        .getBoolean("show_update", false)
                ) {
                    checkForUpdate(false)
                }
            }
    }

    /**
     * Repeats the title-bar layout and bar coloring that onMultiWindowModeChanged does, using
     * isInMultiWindow for the API 24 guard.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        findViewById<TitleBar?>(R.id.title_bar)?.onMultiWindowModeChanged(
            this.isInMultiWindow(),
            this.isFullScreen()
        )
        this.applyStatusBarColor()
    }

    final override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        // For view names listed in AppConst.backgroundViewNames, the parent's parent is painted
        // with the theme background when it is a FrameLayout; inflation itself is left to the
        // superclass.
        if (AppConst.backgroundViewNames.contains(name)) {
            if (parent?.parent is FrameLayout) {
                (parent.parent as View).setBackgroundColor(ThemeUtils.backgroundColor(this))
            }
        }
        return super.onCreateView(parent, name, context, attrs)
    }

    // Picks three distinct random numbers below the given bound
    fun randomDistinctNumbers(count: Int, bound: Int): IntArray {
        val random = Random()
        val numbers = IntArray(3)
        var index = 0
        // A drawn number equal to an earlier one is drawn again at the same index, so the array
        // ends with three different values in 0 until bound. For example, with bound 10 the draws
        // 4, 4, 7, 1 give [4, 7, 1]. bound must be at least 3, or the loop never finds a third
        // value.
        while (index < 3) {
            numbers[index] = random.nextInt(bound)
            var duplicate = false
            for (previous in 0 until index) {
                if (numbers[index] == numbers[previous]) {
                    duplicate = true
                    break
                }
            }
            if (!duplicate) {
                index++
            }
        }
        return numbers
    }

    fun randomIndices(count: Int, bound: Int) = randomDistinctNumbers(count, bound)

    fun isInMultiWindow(): Boolean {
        // There is no multi-window mode before API 24, so older devices report false.
        return if (Build.VERSION.SDK_INT >= 24) isInMultiWindowMode else false
    }

    /**
     * Called from onCreate, onMultiWindowModeChanged and onConfigurationChanged.
     */
    fun applyStatusBarColor() {
        // Full-screen set-up is skipped in multi-window mode.
        if (isFullScreen() && !this.isInMultiWindow()) {
            DialogShower.fullScreen(this)
        }

        val z = isTransparentStatus
        val backgroundColorWhite =
            this.resources.getColor(com.example.flutter_utilapp.R.color.background_color_white)

        // Check if the background color is light
        val isLightBackground =
            1 - (0.299 * Color.red(backgroundColorWhite) + 0.587 * Color.green(backgroundColorWhite) + 0.114 * Color.blue(
                backgroundColorWhite
            )) / 255 < 0.4

        // Full-screen pages get a transparent status bar when the preference is on and the
        // status_bar_bag color otherwise; other pages use background_color_white. The
        // light-status-bar flag always follows background_color_white, whichever color was set.
        if (isFullScreen()) {
            // Check if transparent status bar is enabled
            if (z) {
                this.window.statusBarColor = 0 // Transparent
            } else {
                val defaultStatusBarColor = ContextCompat.getColor(this, com.example.flutter_utilapp.R.color.status_bar_bag)
                this.window.statusBarColor = defaultStatusBarColor
            }
        } else {
            // Use the white background color
            val whiteBackgroundColor = backgroundColorWhite
            this.window.statusBarColor = whiteBackgroundColor
        }

        // Adjust status bar appearance based on the background color
        DialogShower.setLightStatusBar(this, isLightBackground)

        // Apply navigation bar color
        applyNavigationBarColor()
    }

    /**
     * Immersive mode applies the stored navigation_bar_color as it is; otherwise the color is
     * darkened first.
     */
    open fun applyNavigationBarColor() {
        if (useImmersiveBar()) {
            DialogShower.setNavigationBarColor(
                this,
                ThemeStore.prefs(this).getInt("navigation_bar_color", ThemeStore.defaultNavigationBarColor(this))
            )
        } else {
            var color = ThemeStore.prefs(this)
                .getInt("navigation_bar_color", ThemeStore.defaultNavigationBarColor(this))
            // Darken the color to 90% brightness, keeping its alpha
            val alpha = Color.alpha(color)
            val hsv = FloatArray(3)
            Color.colorToHSV(color, hsv)
            hsv[2] *= 0.9f
            // HSVToColor returns an opaque color, so only its RGB bits are kept and the original
            // alpha is put back. For example, 0x80FFFFFF has its value lowered from 1.0 to 0.9,
            // giving an RGB near 0xE5E5E5 with the alpha still 0x80.
            color = (alpha shl 24) + (0xFFFFFF and Color.HSVToColor(hsv))
            DialogShower.setNavigationBarColor(this, color)
        }
    }

    open fun showMiUiDialog(callback: MiUiDialog.Callback) {
        MiUiDialog(this).apply { this.callback = callback }.show()
    }

    /**
     * Passes false as the last ConfirmDialog argument, where showCancelableConfirmDialog passes
     * its z, and sends key events to BackKeyListener.instance; the window behind the dialog is
     * dimmed by 0.3.
     */
    fun showConfirmDialog(title: String, message: String, neutralText: String, l : ConfirmDialog.DialogActionListener) {
        var confirmationDialog = ConfirmDialog(
            this, title, message, neutralText, false
        ).apply {
            setOnKeyListener(BackKeyListener.instance)
        }
        confirmationDialog.actionListener = l
        confirmationDialog.window!!.setDimAmount(0.3F)
        confirmationDialog.show()
    }

    /** The confirm dialog with the other label order: [message] cancels, [positiveButton] confirms. */
    fun showAlertDialog(
        title: String,
        message: String,
        positiveButton: String,
        listener: ConfirmDialog.DialogActionListener
    ) {
        ActionDialog(this, title, message, positiveButton, false).apply {
            setOnKeyListener(BackKeyListener.instance)
            actionListener = listener
            window!!.setDimAmount(0.3F)
        }.show()
    }

    /**
     * Unlike showConfirmDialog, it sets no key listener and passes z through as the last argument.
     */
    fun showCancelableConfirmDialog(
        title: String,
        message: String,
        neutralText: String,
        z: Boolean, l: ConfirmDialog.DialogActionListener
    ) {

        val confirmationDialog = ConfirmDialog(
            this, title, message, neutralText, z
        )
        confirmationDialog.actionListener = l
        confirmationDialog.window!!.setDimAmount(0.3F)

        confirmationDialog.show()
    }

    /**
     * Replaces updateDialog on each call, so the download tasks always update the most recent
     * dialog.
     */
    fun showUpdateDialog(updateInfo: UpdateBean, listener: UpdateDialog.UpdateListener) {
        updateDialog = UpdateDialog(this, updateInfo).apply {
            setOnKeyListener(UpdateDialogKeyListener.instance)
        }
        updateDialog!!.listener = listener
        updateDialog!!.show()
    }


    /**
     * Final, so every context this activity uses is built on the base context returned by
     * ContextHelper.wrap.
     */
    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ContextHelper.wrap(newBase))
    }

    /**
     * Each call puts a new LoadingDialog in the field, so dismissLoading reaches only the latest
     * one; an empty str keeps the dialog's default message.
     */
    fun showLoading(str: String) {
        dialog = LoadingDialog()
        dialog.isCancelable = false
        if (str.isNotEmpty()) {
            dialog.message = str
        }
        dialog.show(supportFragmentManager, "iosLoadingDialog")
    }

    fun checkUpdate(isManualCheck: Boolean) = checkForUpdate(isManualCheck)

    fun installUpdate(updateInfo: UpdateBean) = requestDownloadUrl(updateInfo)

    /**
     * OkHttp runs the enqueued callback on a background thread, so only fields and preferences are
     * touched there and UI work goes through RxTasks.runTask.
     */
    fun checkForUpdate(isManualCheck: Boolean) {
        val okHttpClient = App.instance!!.createHttpClient()!!
        okHttpClient.newCall(
            Request.Builder()
                .url("https://update-server.example/update/Update.json")
                .build()
        ).enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                try {
                    if (response.isSuccessful) {
                        try {
                            val updateBean = JSON.parseObject(response.body()!!.string(), UpdateBean::class.java)
                            if (updateBean != null) {
                                // force_diff is stored whenever the response parses, even when no
                                // newer version is offered.
                                val forceDiff = updateBean.forceDiff.toLong()
                                val editor = App.instance!!.getSharedPreferences("system_config", 0).edit()
                                editor.putLong("force_diff", forceDiff)
                                editor.apply()
                                // Only a lastVersion above the installed versionCode leads to the
                                // dialog: 105 against 104 shows it, 104 against 104 does not.
                                if (updateBean.lastVersion.toInt() > App.instance!!.versionCode) {
                                    this@BaseActivity.updateBean = updateBean
                                    RxTasks.runTask(UpdateCheckCallback(this@BaseActivity, isManualCheck, updateBean))
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call, e: IOException) {
                e.message
            }
        })
    }

    /**
     * Builds the request URL from the bean's lzsurl, with lzk, lzurl and lzt as the key, url and t
     * query parameters, and leaves the response to DownloadUrlCallback.
     */
    fun requestDownloadUrl(updateInfo: UpdateBean) {
        try {
            // 显示加载对话框
            showLoading("获取下载地址中...")

            // 获取OkHttpClient实例
            val okHttpClient = App.instance!!.createHttpClient()!!

            // 构建请求
            val request = Request.Builder()
                .url("${updateInfo.lzsurl}?key=${updateInfo.lzk}&url=${updateInfo.lzurl}&t=${updateInfo.lzt}")
                .build()

            // 发送异步请求
            okHttpClient.newCall(request).enqueue(DownloadUrlCallback(this, updateInfo))
        } catch (e: Exception) {
            // Reached only if building or enqueueing the request throws: the loading dialog
            // closes, the bean's plain url is downloaded instead and a REQUEST_UPDATE_FAIL
            // analytics event is sent.
            e.message
            dismissLoading()

            // 请求失败时直接下载
            downloadAndInstall(updateInfo.url)

            // 记录升级失败的事件
            MobclickAgent.onEvent(App.instance!!, "REQUEST_UPDATE_FAIL", e.message)
        }
    }


    fun downloadAndInstall(downloadUrl: String) {
        val url = downloadUrl
        // The name keeps its leading slash: "files/app-2.apk" gives "/app-2.apk", which is
        // appended to AppPaths.downloadDir. A URL without any slash makes substring(-1) throw.
        val filename = url.substring(url.lastIndexOf("/"))
        val file = File(AppPaths.downloadDir + filename)
        // Creates the download directory when the target file is missing.
        if (!file.exists()) {
            file.parentFile?.mkdirs()
        }
        val downloadFileOnService = DownloadHelper(object : DownloadListener {
            override fun onProgress(progress: Int) {
                // Progress reaches the dialog only while it is showing, and always through
                // RxTasks.runTask, because it comes from the download side.
                if (updateDialog?.isShowing == true) {
                    RxTasks.runTask(DownloadProgressTask(this@BaseActivity, progress))
                }
            }

            override fun onStart() {}

            override fun onFail(msg: String) {
                // Show a toast message for errors
                RxTasks.runTask(DownloadToastTask(msg))
            }
        })

        // Observer that installs the downloaded file
        val downloadObserver = object : Observer<InputStream> {
            // Runs on the main thread after the StreamSaver step of the chain has handled the
            // stream.
            override fun onNext(inputStream: InputStream) {
                if (updateDialog != null) {
                    RxTasks.runTask(InstallButtonCallback(this@BaseActivity))
                }

                val context: Context = this@BaseActivity
                if (file.exists()) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    if (Build.VERSION.SDK_INT >= 24) {
                        val apkFileUri = FileProvider.getUriForFile(
                            context, "com.example.flutter_utilapp.fileProvider", file
                        )
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        intent.setDataAndType(apkFileUri, "application/vnd.android.package-archive")
                    } else {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.setDataAndType(
                            Uri.fromFile(file), "application/vnd.android.package-archive"
                        )
                    }
                    // A missing installer or a refused intent is ignored.
                    try {
                        context.startActivity(intent)
                    } catch (_: Exception) {
                    }
                }
            }

            override fun onComplete() {
            }

            // Errors are posted to the main looper as a MainThreadTask.
            override fun onError(e: Throwable) {
                Handler(Looper.getMainLooper()).post(
                    MainThreadTask(
                        e, 3
                    )
                )
            }

            override fun onSubscribe(d: Disposable) {
            }
        }

        // Download on the IO scheduler, save the stream, then install on the main thread
        val ioScheduler = Schedulers.io()
        // The request subscribes and unsubscribes on the IO scheduler, the body is turned into a
        // stream and saved on the computation scheduler, and the observer runs on the main thread.
        downloadFileOnService.retrofit.create(DownloadService::class.java).download(downloadUrl)
            .subscribeOn(ioScheduler).unsubscribeOn(ioScheduler).map { it.byteStream() }
            .observeOn(Schedulers.computation()).doOnNext(
                StreamSaver(downloadFileOnService, file)
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(downloadObserver)

    }

    /**
     * Duration in milliseconds of the dim animation, which runs from minAlpha to maxAlpha.
     */
    private val delayMs: Long = 500
    @JvmField
    val minAlpha: Float = 0.7f
    @JvmField
    val maxAlpha: Float = 1f
    /** Direction of the next dim animation: false dims the window, true brings it back; each run flips it. */
    @JvmField
    var fadingIn = false
    var timer: Timer = Timer()

    /** A popup opened over this screen: dim the window; closing it runs the animation back. */
    fun dimWindow() = configureRefreshHelper()
    /**
     * All four popup entry points make the same configureRefreshHelper call.
     */
    fun onPopupShown() = configureRefreshHelper()
    fun onPopupDismissed() = configureRefreshHelper()
    fun onPopupDismiss() = configureRefreshHelper()

    /**
     * Each call sets up and starts the same FloatAnimator again, from 0.7 to 1.0 over 500 ms, with
     * MultiCallback receiving the updates and ResultDispatcher the end.
     */
    fun configureRefreshHelper() {
        refreshHelper?.startValue = minAlpha
        refreshHelper?.endValue = maxAlpha
        refreshHelper?.durationMs = delayMs
        refreshHelper?.updateListener =
            MultiCallback(this,4)
        refreshHelper?.endListener = ResultDispatcher(this,2)
        refreshHelper?.startAnimation()
    }

}
