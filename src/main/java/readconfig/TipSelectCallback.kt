/*
 * Stores the tapped header choice, redraws the dialog and notifies upConfig observers.
 */
package readconfig

import android.content.DialogInterface
import com.jeremyliao.liveeventbus.LiveEventBus
import prefs.ReadTipConfig
import uni.UNIDF2211E.databinding.DialogTipConfigBinding
import uni.UNIDF2211E.ui.book.read.config.TipConfigDialog

/** The header's tip picked from ReadTipConfig.tipNames. */
class TipSelectCallback(
    private val dialog: TipConfigDialog,
    private val binding: DialogTipConfigBinding
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialogInterface: DialogInterface, which: Int) {
        // which is stored unchanged, so the list position is the stored value; no range check is
        // made.
        ReadTipConfig.tipHeader = which
        dialog.upView(binding)
        LiveEventBus.get<Boolean>("upConfig").post(true)
    }
}
