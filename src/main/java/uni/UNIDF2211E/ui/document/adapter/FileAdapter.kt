/*
 * RecyclerView adapter that shows File items by name, with a trailing slash for folders. Taps go
 * through ItemClickListener with the adapter and holder. The owner implements CallBack;
 * onItemClick receives a position, which the owner maps back to its own file list.
 */
package uni.UNIDF2211E.ui.document.adapter

import android.content.Context
import android.view.ViewGroup
import app.listener.ItemClickListener
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.databinding.ItemFilletTextBinding
import java.io.File

/** The files of a folder in a file picker; a tap hands the row to the callback. */
class FileAdapter(context: Context, @JvmField val callback: CallBack) :
    RecyclerAdapter<File, ItemFilletTextBinding>(context) {

    override fun getViewBinding(parent: ViewGroup) = ItemFilletTextBinding.inflate(inflater, parent)

    override fun convert(holder: ItemViewHolder, binding: ItemFilletTextBinding, item: File, payloads: MutableList<Any>) {
        // A folder named books shows as books/, and a file a.txt as a.txt.
        binding.textView.text = if (item.isDirectory) "${item.name}/" else item.name
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemFilletTextBinding) {
        binding.root.setOnClickListener(ItemClickListener(this, holder, 5))
    }

    /**
     * Reports positions, not files, so the owner must index the same list it gave the adapter.
     */
    interface CallBack {
        fun onItemClick(position: Int)
    }
}
