/*
 * Rewrites the adapter's selection, redraws every row, then tells the adapter's callback.
 */
package listener

import android.widget.CompoundButton
import uni.UNIDF2211E.ui.book.source.manage.BookSourceActivity

/** The book-source manager's select-all box: ticking it selects every source, unticking none. */
class CheckAllListener(private val activity: BookSourceActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Before the adapter exists the change is ignored.
        val adapter = activity.adapter ?: return
        // Clearing first makes ticking end with exactly the current sources, with no duplicates.
        adapter.selectedSources.clear()
        if (isChecked) adapter.selectedSources.addAll(adapter.sources)
        adapter.notifyDataSetChanged()
        adapter.callback?.onSelectionChanged()
    }
}
