/*
 * Fills a text-weight alert with the converter's names; tapping an entry hands that choice to the
 * converter's select.
 */
package readconfig

import alert.AlertBuilder
import android.content.DialogInterface
import uni.UNIDF2211E.ui.book.read.config.TextFontWeightConverter

/** Fills the text weight alert of the converter view: the weights, one tap picks one. */
class FontWeightListener(private val converter: TextFontWeightConverter) : (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<DialogInterface>) = alert.pickFrom(converter.names) { converter.select(it) }
}
