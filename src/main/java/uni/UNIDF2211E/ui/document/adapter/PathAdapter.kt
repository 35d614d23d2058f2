/*
 * RecyclerView adapter that shows path segments as plain text rows. Taps go through
 * AdapterItemClickListener with the adapter and holder. The owner implements CallBack, and
 * onPathClick receives the tapped row's index within the segment list.
 */
package uni.UNIDF2211E.ui.document.adapter

import android.content.Context
import android.view.ViewGroup
import app.listener2.AdapterItemClickListener
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.databinding.ItemFilletTextBinding

/** The folders of the path a file picker is in, one per row; a tap goes back to that folder. */
class PathAdapter(context: Context, @JvmField val callBack: CallBack) :
    RecyclerAdapter<String, ItemFilletTextBinding>(context) {

    override fun getViewBinding(parent: ViewGroup) = ItemFilletTextBinding.inflate(inflater, parent)

    override fun convert(holder: ItemViewHolder, binding: ItemFilletTextBinding, item: String, payloads: MutableList<Any>) {
        binding.textView.text = item
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemFilletTextBinding) {
        binding.root.setOnClickListener(AdapterItemClickListener(this, holder, 1))
    }

    /**
     * The index counts from the first row of the list the adapter was given.
     */
    interface CallBack {
        fun onPathClick(index: Int)
    }
}
