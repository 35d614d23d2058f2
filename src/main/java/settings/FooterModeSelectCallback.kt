/*
 * Turns a tapped position into a footer-mode key, stores it, relabels the footer and notifies
 * upConfig observers.
 */
package settings

import android.content.DialogInterface
import com.jeremyliao.liveeventbus.LiveEventBus
import prefs.ReadTipConfig
import uni.UNIDF2211E.databinding.DialogTipConfigBinding

/** The footer mode picked in the tip dialog, by its place in [modes] (ReadTipConfig.getFooterModes). */
class FooterModeSelectCallback(
    private val modes: LinkedHashMap<Int, String>,
    private val binding: DialogTipConfigBinding
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialogInterface: DialogInterface, which: Int) {
        // Keys follow insertion order: with keys 0 and 2, position 1 stores 2; a position past the
        // end does nothing.
        val key = modes.keys.elementAtOrNull(which) ?: return
        ReadTipConfig.tipFooter = key
        binding.tvFooter.text = "页脚：" + modes[key]
        LiveEventBus.get<Boolean>("upConfig").post(true)
    }
}
