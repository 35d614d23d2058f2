/*
 * Text size popup callback that stores the chosen size in ReadBookConfig, shows it, posts true on
 * the upConfig channel, and closes the popup.
 */
package app.ui.listeners

import com.jeremyliao.liveeventbus.LiveEventBus
import ui.popup.ThreadNumPopup
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.ui.config.ReadSettingActivity

open class ReadTextSizeListener(private val activity: ReadSettingActivity) : ThreadNumPopup.Callback {

    override fun onTextSizeSelected(position: Int) {
        ReadBookConfig.textSize = position
        activity.binding.textSizeValue.text = ReadBookConfig.textSize.toString()
        LiveEventBus.get<Boolean>("upConfig").post(true)
        activity.pageModeHelper!!.dismiss()
    }
}
