/*
 * Lists file names from the bg assets folder and decodes each into its thumbnail when the row is
 * bound; a row tap goes to a listener holding the adapter and the holder.
 */
package uni.UNIDF2211E.ui.book.read.config

import android.content.Context
import android.graphics.BitmapFactory
import android.view.ViewGroup
import app.bookmark.tasks.MultiClickListener
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.databinding.ItemBgImageBinding

/** The background pictures under assets/bg; a tap makes one the style's background. */
class BgAdapter(context: Context) : RecyclerAdapter<String, ItemBgImageBinding>(context) {

    override fun getViewBinding(parent: ViewGroup) = ItemBgImageBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemBgImageBinding, item: String, payloads: MutableList<Any>) {
        // The picture is decoded again on every bind. A missing or unreadable file yields null and
        // leaves the ImageView untouched.
        runCatching { context.assets.open("bg/$item").use { BitmapFactory.decodeStream(it) } }.getOrNull()
            ?.let { binding.ivBg.setImageBitmap(it) }
        // The label is the name without its last extension: "paper.jpg" shows "paper", and a name
        // with no dot stays whole.
        binding.tvName.text = item.substringBeforeLast(".")
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemBgImageBinding) {
        binding.root.setOnClickListener(MultiClickListener(this, holder, 2))
    }
}
