/*
 * Alert filler that lists the converter's names through pickFrom and passes the tapped position to
 * converter.select.
 */
package readconfig

import alert.AlertBuilder
import android.content.DialogInterface
import uni.UNIDF2211E.ui.book.read.config.ChineseConverter

/** Fills the simplified/traditional alert of the converter view: the modes, one tap picks one. */
class ChineseConverterListener(private val converter: ChineseConverter) : (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<DialogInterface>) = alert.pickFrom(converter.names) { converter.select(it) }
}
