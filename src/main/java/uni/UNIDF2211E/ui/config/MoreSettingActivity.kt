/*
 * A settings screen that copies stored preferences into its controls and attaches a listener to
 * each one. initView reads preferences into the screen-timeout options and five switches.
 * bindEvents gives every control a listener built from this activity, most with a numeric code.
 * refreshKeepLight rereads the stored value each time it runs, so it can be called again to redraw
 * the timeout options.
 */
package uni.UNIDF2211E.ui.config

import android.os.Bundle
import prefs.AppPrefs
import app.core.ClickCallback
import app.callback.SettingsCallback
import app.callback.SettingSwitchListener
import app.click.ClickDispatcher
import app.click.ClickDispatcher2
import app.click.ClickHandler
import app.listener.ActionClickListener
import app.listener.ActionClickListener3
import app.ui.listeners.MoreSettingHideStatusBarListener
import app.ui.listeners.MoreSettingSelectTextListener
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.databinding.ActivitySettingMoreBinding
import app.util.PrefsUtils

class MoreSettingActivity : BaseActivity<ActivitySettingMoreBinding>() {

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED, MoreSettingActivityBinder(this, false))

    override fun initData(savedInstanceState: Bundle?) {}

    override fun isFullScreen() = true

    fun refreshKeepLight() {
        // A missing keep_light entry becomes 0; a stored string that is not an integer makes toInt
        // throw NumberFormatException.
        val screenTimeOut = PrefsUtils.getPrefString(this, "keep_light", null)?.toInt() ?: 0
        // Exactly one of the four options is selected for 300, 600, 0 and -1. Example: a stored
        // "300" selects time5 only, while a missing entry gives 0 and selects timeAll. Any other
        // number matches no branch and leaves the previous selection in place.
        when (screenTimeOut) {
            300 -> {
                binding.time10.isSelected = false
                binding.time5.isSelected = true
                binding.timeAll.isSelected = false
                binding.timeSystem.isSelected = false
            }
            600 -> {
                binding.time10.isSelected = true
                binding.time5.isSelected = false
                binding.timeAll.isSelected = false
                binding.timeSystem.isSelected = false
            }
            0 -> {
                binding.time10.isSelected = false
                binding.time5.isSelected = false
                binding.timeAll.isSelected = true
                binding.timeSystem.isSelected = false
            }
            -1 -> {
                binding.time10.isSelected = false
                binding.time5.isSelected = false
                binding.timeAll.isSelected = false
                binding.timeSystem.isSelected = true
            }
        }
    }

    override fun bindEvents() {
        // Each control gets its own listener class and code. time5 and timeSystem both pass 13,
        // but to different classes, so the code alone does not identify the action.
        binding.backButton.setOnClickListener(ActionClickListener3(this,16))

        binding.timeAll.setOnClickListener(ClickDispatcher2(this,14))
        binding.time5.setOnClickListener(ClickHandler(this,13))
        binding.time10.setOnClickListener(ClickDispatcher(this,12))
        binding.timeSystem.setOnClickListener(ActionClickListener(this,13))

        binding.screenSwitch.setOnCheckedChangeListener(ClickCallback(this,1))
        binding.volumeSwitch.setOnCheckedChangeListener(SettingSwitchListener(this,1))
        binding.nextLeftSwitch.setOnCheckedChangeListener(SettingsCallback(this,1))
        binding.hideStatusSwitch.setOnCheckedChangeListener(MoreSettingHideStatusBarListener(this))
        binding.longPressSwitch.setOnCheckedChangeListener(MoreSettingSelectTextListener(this))
    }

    override fun initView() {
        // This runs first so the timeout options show the stored value before the switches are
        // set.
        refreshKeepLight()
        // The switch is on only when the stored screen mode is exactly the string "2"; any other
        // value leaves it off.
        binding.screenSwitch.isChecked = AppPrefs.getScreenMode() == "2"
        // Defaults differ per key: volume-key paging and text selection default to on, while
        // hiding the status bar defaults to off.
        binding.volumeSwitch.isChecked = PrefsUtils.getPrefBoolean(this, "volumeKeyPage",true)
        // The switch is on only when every listed click-action key reads 1. Each key defaults to
        // 2, so with nothing stored the switch is off.
        binding.nextLeftSwitch.isChecked =
            PrefsUtils.getPrefInt(this, "clickActionTopLeft", 2) == 1 &&
                PrefsUtils.getPrefInt(this, "clickActionMiddleLeft", 2) == 1 &&
                PrefsUtils.getPrefInt(this, "clickActionMiddleLeft", 2) == 1 && PrefsUtils.getPrefInt(this, "clickActionTopCenter", 2) == 1

        binding.hideStatusSwitch.isChecked = PrefsUtils.getPrefBoolean(this, "hideStatusBar", false)
        binding.longPressSwitch.isChecked = PrefsUtils.getPrefBoolean(this, "selectText", true)
    }

    companion object {
        const val REQUEST_CODE = 0
    }

}
