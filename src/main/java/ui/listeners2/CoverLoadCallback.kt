/*
 * Stores the tapped cover path as the defaultCover preference and redraws the dialog.
 */
package ui.listeners2

import android.content.DialogInterface
import app.core.CoverPathConfig
import app.util.PrefsUtils
import uni.UNIDF2211E.databinding.DialogTipConfigBinding
import uni.UNIDF2211E.ui.book.read.config.TipConfigDialog

/** The default cover picked from CoverPathConfig's covers (preference defaultCover). */
class CoverLoadCallback(
    private val dialog: TipConfigDialog,
    private val binding: DialogTipConfigBinding
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialogInterface: DialogInterface, which: Int) {
        // A position outside the cover list does nothing.
        val cover = CoverPathConfig.instance.getCoverPath().getOrNull(which) ?: return
        // requireContext throws if the dialog is no longer attached.
        PrefsUtils.putPrefString(dialog.requireContext(), "defaultCover", cover)
        dialog.upView(binding)
    }
}
