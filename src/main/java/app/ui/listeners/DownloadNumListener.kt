/*
 * When the popup reports a number, the download count is stored in AppPrefs and written into the
 * settings screen's label. The popup the screen holds, if any, is then dismissed.
 */
package app.ui.listeners

import prefs.AppPrefs
import ui.popup.ThreadNumPopup
import uni.UNIDF2211E.ui.config.SettingActivity

/** The download-count popup of the settings screen: stores the count, shows it, closes the popup. */
class DownloadNumListener(private val activity: SettingActivity) : ThreadNumPopup.Callback {
    override fun onTextSizeSelected(num: Int) {
        AppPrefs.setDownloadNum(num)
        activity.binding.tvDownloadNum.text = num.toString()
        activity.threadNumPop?.dismiss()
    }
}
