/*
 * Binds each entry to a checkbox row and owns two sets that the activity reads and writes:
 * selectedUris, keyed by uri string, and bookFileNames, the file names already shelved. A click on
 * a folder asks the callback to open it, and a click on a file toggles its selection. Either way,
 * the row is redrawn and the callback is told.
 */
package uni.UNIDF2211E.ui.book.local

import android.content.Context
import android.view.ViewGroup
import app.util.FontItem
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.databinding.ItemImportBookBinding

/**
 * The folders and text files of a folder: a folder opens, a file is selected (selectedUris) unless
 * it is on the shelf already (bookFileNames).
 */
class ImportBookAdapter(context: Context, @JvmField val callBack: CallBack) :
    RecyclerAdapter<FontItem, ItemImportBookBinding>(context) {

    interface CallBack {
        fun nextDoc(item: FontItem)
        fun onSelectionChanged()
    }

    @JvmField
    val bookFileNames = HashSet<String>()

    @JvmField
    val selectedUris = HashSet<String>()

    fun clearItems() = setItems(null)

    override fun getViewBinding(parent: ViewGroup) = ItemImportBookBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemImportBookBinding, item: FontItem, payloads: MutableList<Any>) {
        binding.cbSelect.text = if (item.isDirectory) "${item.name}/" else item.name
        // A file whose name is already shelved is disabled; folders always stay enabled.
        binding.cbSelect.isEnabled = item.isDirectory || item.name !in bookFileNames
        binding.cbSelect.isChecked = item.uri.toString() in selectedUris
        // Sizes show in whole kilobytes rounded down, e.g. 3000 bytes as 2KB and anything under
        // 1024 bytes as 0KB.
        binding.tvSize.text = when {
            item.isDirectory -> ""
            item.name in bookFileNames -> "已在书架"
            else -> "${item.size / 1024}KB"
        }
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemImportBookBinding) {
        binding.cbSelect.setOnClickListener {
            val item = getItem(holder.layoutPosition) ?: return@setOnClickListener
            if (item.isDirectory) {
                callBack.nextDoc(item)
            } else if (!selectedUris.remove(item.uri.toString())) {
                selectedUris.add(item.uri.toString())
            }
            notifyItemChanged(holder.layoutPosition)
            callBack.onSelectionChanged()
        }
    }
}
