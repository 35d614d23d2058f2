/*
 * Adapter for FontItem rows that ticks the row matching the callback's current font path. convert
 * asks the callback for that path on every bind, so a rebind shows a changed setting. Taps go to
 * MultiBranchClickListener with the adapter and holder.
 */
package uni.UNIDF2211E.ui.font

import android.content.Context
import android.view.ViewGroup
import app.listeners.MultiBranchClickListener
import app.util.FontItem
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.databinding.ItemFontBinding

/** The font files of the font folder; the one in use is ticked, a tap goes to the callback. */
class FontAdapter(context: Context, @JvmField val callback: CallBack) :
    RecyclerAdapter<FontItem, ItemFontBinding>(context) {

    interface CallBack {
        fun onFontSelect(item: FontItem)

        /** The reader's font file (AppPrefs customFont), empty for the default font. */
        val curFilePath: String
    }

    /**
     * attachToParent is false because the RecyclerView adds the row itself.
     */
    override fun getViewBinding(parent: ViewGroup) = ItemFontBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemFontBinding, item: FontItem, payloads: MutableList<Any>) {
        val path = callback.curFilePath
        // A font is current when its path equals the stored path, or the stored path ends in
        // /name. The second case matches fonts copied into the app's font folder: a stored
        // .../font/Serif.ttf ticks a tree item named Serif.ttf. An empty path ticks nothing.
        val selected = path.isNotEmpty() && (path == item.uri.path || path.endsWith("/" + item.name))
        binding.tvFont.text = if (selected) "✓ ${item.name}" else item.name
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemFontBinding) {
        binding.root.setOnClickListener(MultiBranchClickListener(this, holder, 4))
    }
}
