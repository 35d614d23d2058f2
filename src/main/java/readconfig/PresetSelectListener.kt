/*
 * Applies a chosen preset to the style slot in use, saves it, refreshes the background and
 * notifies upConfig observers, then closes the dialog.
 */
package readconfig

import android.content.DialogInterface
import com.jeremyliao.liveeventbus.LiveEventBus
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.ui.book.read.config.BgTextConfigDialog

/**
 * The preset layout picked in the background/text dialog: the style in use takes the preset's
 * values (its name stays), and the reader redraws.
 */
class PresetSelectListener(
    private val configs: List<ReadBookConfig.Config>,
    private val dialog: BgTextConfigDialog
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialogInterface: DialogInterface, which: Int) {
        // A position outside configs does nothing.
        val preset = configs.getOrNull(which) ?: return
        val index = ReadBookConfig.styleSelect
        // Example: styleSelect 2, a preset named A and a current style named Mine give slot 2 the
        // values of A under the name Mine.
        ReadBookConfig.configList[index] = preset.copy(name = ReadBookConfig.durConfig.name)
        ReadBookConfig.save()
        ReadBookConfig.upBg()
        LiveEventBus.get<Boolean>("upConfig").post(true)
        // dismissAllowingStateLoss still closes the dialog if its state has already been saved.
        if (dialog.isAdded) dialog.dismissAllowingStateLoss()
    }
}
