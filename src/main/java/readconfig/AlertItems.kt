/*
 * Fills an AlertBuilder with a list of plain text rows and a cancel button; a tap reports the row
 * position and then dismisses the alert.
 */
package readconfig

import alert.AlertBuilder
import android.content.DialogInterface
import android.widget.ArrayAdapter
import android.widget.ListView

/** Shows [names] as a list in the alert; a tap hands the position to [onPick] and closes the alert. */
internal fun AlertBuilder<DialogInterface>.pickFrom(names: List<String>, onPick: (Int) -> Unit) {
    val builder = this
    customView {
        ListView(ctx).apply {
            adapter = ArrayAdapter(ctx, android.R.layout.simple_list_item_1, names)
            // The position counts from 0 in the order of names, so callers can index the same list
            // with it.
            setOnItemClickListener { _, _, position, _ ->
                onPick(position)
                builder.build().dismiss()
            }
        }
    }
    // Cancel closes the alert without calling onPick.
    cancelButton()
}
