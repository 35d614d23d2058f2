/*
 * One popup callback for two screens. Each constructor captures lambdas that read that screen's
 * thread label and popup. The shared onTextSizeSelected stores the count in AppPrefs, shows it,
 * and dismisses whatever popup the screen then holds.
 */
package app.ui.listeners

import android.widget.PopupWindow
import android.widget.TextView
import prefs.AppPrefs
import ui.popup.ThreadNumPopup
import uni.UNIDF2211E.ui.config.OtherSettingActivity
import uni.UNIDF2211E.ui.config.SettingActivity

/** The thread-count popup of the settings screens: stores the count, shows it, closes the popup. */
class ThreadNumListener private constructor(
    private val label: () -> TextView,
    private val popup: () -> PopupWindow?
) : ThreadNumPopup.Callback {

    constructor(activity: SettingActivity) : this({ activity.binding.tvThreadNum }, { activity.threadNumPop })

    /**
     * On the other-settings screen the popup is read from its pendingJob field.
     */
    constructor(activity: OtherSettingActivity) : this({ activity.binding.tvThreadNum }, { activity.pendingJob })

    override fun onTextSizeSelected(num: Int) {
        AppPrefs.setThreadCount(num)
        // The lambdas are evaluated here, at selection time, so a popup replaced after
        // construction is still the one dismissed.
        label().text = num.toString()
        popup()?.dismiss()
    }
}
