/*
 * Shows RSS sources as rows, each with its name and icon. Taps and long presses look up the row's
 * item by layout position and hand it to the Callback2 given by the host. Icons load through
 * AnalyticsUtils, with one drawable used both while loading and on failure.
 */
package uni.UNIDF2211E.ui.main.rss

import android.app.Activity
import android.view.ViewGroup
import com.example.flutter_utilapp.R
import analytics.AnalyticsUtils
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.data.entities.RssSource
import uni.UNIDF2211E.databinding.ItemRssBinding

class RssAdapter(context: Activity, private val callBack: Callback2) :
    RecyclerAdapter<RssSource, ItemRssBinding>(context) {

    /** The callback under the name the row dispatcher (app.listeners.MultiBranchClickListener) uses. */
    @JvmField
    val callback = callBack

    override fun getViewBinding(parent: ViewGroup): ItemRssBinding {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return ItemRssBinding.inflate(inflater, parent, false)
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemRssBinding) {
        binding.apply {
            root.setOnClickListener {
                // When no item is found at the position, as while the row is being moved or
                // removed, the tap is dropped.
                holder.getItemByLayoutPosition()?.let {
                    callBack.onClick(it)
                }
            }
            root.setOnLongClickListener {
                holder.getItemByLayoutPosition()?.let {
                    callBack.onLongClick(it)
                }
                // The long press is consumed even if no item was found, so a tap never follows it.
                true
            }
        }
    }

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemRssBinding,
        item: RssSource,
        payloads: MutableList<Any>
    ) {
        binding.apply {
            name.text = item.sourceName
            // If the icon cannot be loaded, for example a source with an empty or unreachable icon
            // address, image_rss stays in place.
            AnalyticsUtils.load(context, item.sourceIcon).centerCrop().placeholder(R.drawable.image_rss).error(R.drawable.image_rss)
                .into(icon)
        }
    }

    interface Callback2 {
        fun onClick(source: RssSource)
        /**
         * openRss simply forwards to onClick unless an implementer overrides it; this adapter
         * calls only onClick and onLongClick.
         */
        fun openRss(source: RssSource) = onClick(source)
        fun onLongClick(source: RssSource)
        fun onEdit(source: RssSource)
        fun onDelete(source: RssSource)
    }
}
