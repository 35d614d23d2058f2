/*
 * Settings screen for display style: font scale, shadow level, navigation and status bar switches,
 * and screen orientation. initViews copies the stored preferences into the views, and
 * bindClickListeners opens popups whose callbacks write AppPrefs, update the row text and call
 * postRecreate. postRecreate does not rebuild anything itself; it only broadcasts on the
 * LiveEventBus "RECREATE" channel. Each popup is kept in a field so a second tap while it is
 * showing is ignored.
 */
package uni.UNIDF2211E.ui.config

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.Toast
import com.jeremyliao.liveeventbus.LiveEventBus
import ui.popup.FontScalePopup
import ui.popup.SortPopup
import ui.popup.ThreadNumPopup
import prefs.AppPrefs
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.databinding.ActivitySettingStyleBinding
import uni.UNIDF2211E.ui.document.HandleFileContract
import utils.ConfigurationUtils as DisplayConfig
import app.util.PrefsUtils

class StyleActivity : BaseActivity<ActivitySettingStyleBinding>() {
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivitySettingStyleBinding.inflate(layoutInflater)
    }

    // 缓存的弹窗，避免重复弹出
    @JvmField
    var themeSettings: SortPopup? = null
    @JvmField
    var fontSettings: ThreadNumPopup? = null
    @JvmField
    var orientationSettings: FontScalePopup? = null

    override fun initViews() {
        with(binding) {
            // Reads "fontScale" as an int in tenths: a stored 12 shows 1.2. A stored 0 gives 0.0,
            // which is outside 0.8–1.6, so the system font scale is shown instead.
            tvFont.text =
                PrefsUtils.getPrefInt(
                    this@StyleActivity, "fontScale", DEFAULT_VALUE
                ).let {
                    it.toFloat().div(10f).takeIf { float -> float in 0.8f..1.6f }
                        ?: DisplayConfig.systemConfiguration.fontScale
                }.let { if (it == 1.00001f) 1f else it }.toString()
            tvShadow.text = AppPrefs.shadowLevel.toString()
            sbNavigation.isChecked = AppPrefs.navigationBarEnabled
            sbStatus.isChecked = AppPrefs.statusBarEnabled
            // Stored codes "0" to "2" have their own labels; null or any other value is labelled
            // as following the sensor.
            tvOri.text = when (AppPrefs.screenOrientation) {
                "0" -> "跟随系统"
                "1" -> "竖向"
                "2" -> "横向"
                else -> "跟随传感器"
            }
        }
    }

    override fun bindClickListeners() {
        with(binding) {
            ivBack.setOnClickListener { finish() }
            llOri.setOnClickListener {
                // A popup that is still showing is not opened again.
                if (orientationSettings?.isVisible == true) {
                    return@setOnClickListener
                }
                // The chosen position sets the orientation at once and stores its code, then the
                // labels are refreshed and the recreate broadcast is sent without the 100 ms delay
                // the other settings use.
                val orientationPopup = FontScalePopup(
                    this@StyleActivity,
                ) { pos ->
                    when (pos) {
                        0 -> {
                            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                            AppPrefs.screenOrientation = "0"
                        }

                        1 -> {
                            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            AppPrefs.screenOrientation = "1"
                        }

                        2 -> {
                            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            AppPrefs.screenOrientation = "2"
                        }

                        else -> {
                            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                            AppPrefs.screenOrientation = "3"
                        }
                    }
                    initViews()
                    postRecreate()
                }
                orientationPopup.setTitle("屏幕方向")
                    .setData(
                        "跟随系统", "竖向", "横向", "跟随传感器",
                        position = AppPrefs.screenOrientation?.toIntOrNull() ?: 3
                    )
                    .showAsDropDown(llOri)
                orientationSettings = orientationPopup
            }
            llFont.setOnClickListener {
                if (fontSettings?.isVisible == true) {
                    return@setOnClickListener
                }
                val fontPopup = ThreadNumPopup(this@StyleActivity)
                    .setOnPositiveCallback { scale ->
                        // 校验范围 [0.8, 1.6]
                        val validatedScale = scale.takeIf { it in 0.8f..1.6f } ?: 1.00001f
                        AppPrefs.fontScale = validatedScale
                        tvFont.text = validatedScale.toString()
                        // The recreate broadcast is posted 100 ms later, after the text has been
                        // updated.
                        binding.root.postDelayed({ postRecreate() }, 100)
                    }

                val fontScale =
                    AppPrefs.fontScale.takeIf { it in 0.8f..1.6f } ?: 1.00001f  // 校验范围 [0.8,1.6]

                fontPopup.setData(
                    sortMode = fontScale, minThreadMum = 0.8f, maxThreadMum = 1.6f
                ).showAsDropDown(llFont)
                fontPopup.setTitle("字体大小")
                fontSettings = fontPopup
            }
            // Each switch stores its state and then broadcasts a recreate.
            sbNavigation.setOnCheckedChangeListener { _, isChecked ->
                AppPrefs.navigationBarEnabled = isChecked
                binding.root.postDelayed({ postRecreate() }, 100)
            }
            sbStatus.setOnCheckedChangeListener { _, isChecked ->
                AppPrefs.statusBarEnabled = isChecked
                binding.root.postDelayed({ postRecreate() }, 100)
            }
            llShadow.setOnClickListener {
                if (themeSettings?.isVisible == true) {
                    return@setOnClickListener
                }
                val sortPopup = SortPopup(this@StyleActivity)
                    .setOnPositiveCallback { sortMode ->
                        AppPrefs.shadowLevel = sortMode
                        tvShadow.text = sortMode.toString()
                        binding.root.postDelayed({ postRecreate() }, 100)
                    }
                // The shadow level is the index into these seven labels, and tvShadow shows that
                // index as a number.
                sortPopup.setData(listOf("高光", "消光", "暖光", "护眼", "墨水", "漆黑", "夜间"), AppPrefs.shadowLevel)
                sortPopup.showAsDropDown(llShadow)
                sortPopup.setTitle("亮度")
                themeSettings = sortPopup
            }
            // Restores the bar, orientation and font defaults but leaves the shadow level
            // unchanged, then reloads every row from the preferences.
            tvDefault.setOnClickListener {
                AppPrefs.navigationBarEnabled = false
                AppPrefs.statusBarEnabled = false
                AppPrefs.screenOrientation = "0"
                AppPrefs.fontScale = 1f
                initViews()
                binding.root.postDelayed({ postRecreate() }, 100)
            }
        }
    }

    val HandleFile2 = registerForActivityResult(HandleFileContract()) {

    }
    /**
     * Shows the returned Uri as a toast; a null result, as when nothing is chosen, shows nothing.
     */
    val HandleFile = registerForActivityResult(HandleFileContract()) { uri ->
        uri?.let {
            Toast.makeText(this, it.toString(), Toast.LENGTH_SHORT).show()
        }


    }
    val HandleFile3 = registerForActivityResult(HandleFileContract()) {

    }

    override val isTransparentStatus: Boolean
        get() = true

    override fun onInitData(intent: Bundle?) {
    }

    fun postRecreate() {
        // Posts an empty string, so observers of "RECREATE" act on the event alone and not on its
        // payload.
        LiveEventBus.get<String>("RECREATE").post("")
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_STATE = 0
    }

}
