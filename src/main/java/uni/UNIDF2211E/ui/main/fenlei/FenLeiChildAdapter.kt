/*
 * Binds SearchBook entries to category rows showing name, author line, trimmed intro and cover. On
 * list updates, the diff callback matches rows by name plus author, and every matched pair yields
 * a Bundle payload because contents are never reported equal. bindItem either fills the whole row
 * when there is no payload, or refreshes only the intro or cover named by the payload's keys. Row
 * clicks go to clickListener with the row's current position.
 */
package uni.UNIDF2211E.ui.main.fenlei

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.example.flutter_utilapp.R
import uni.UNIDF2211E.base.adapter.DiffRecyclerAdapter
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.databinding.ItemFenleiChildBinding

class FenLeiChildAdapter protected constructor() :DiffRecyclerAdapter<SearchBook, ItemFenleiChildBinding>(null){

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun bindItem(
        holder: ItemViewHolder,
        binding: ItemFenleiChildBinding,
        item: SearchBook,
        payloads: MutableList<Any>
    ) {
        // A Bundle as first payload means a partial refresh from getChangePayload; anything else,
        // including an empty payload list, leads to a full bind.
        val bundle = payloads.getOrNull(0) as? Bundle
        if (bundle == null) {
            binding.tvName.text = item.name
            binding.tvAuthor.text = activity.getString(R.string.author_show,item.author)
            binding.tvIntroduce.text = item.trimIntro(activity)
            // No image request starts while the activity is finishing; the default cover serves as
            // both placeholder and error image.
            if(!activity.isFinishing){
                Glide.with(activity)
                    .load(item.coverUrl)
                    .error(R.drawable.image_cover_default)
                    .placeholder(R.drawable.image_cover_default)
                    .into(binding.ivCover)
            }
        } else {
            // Only the intro and cover keys change views; origins, kind and last ride in the
            // payload but leave the row as it is.
            bundle.keySet().map {
                when (it) {
                    "intro" -> {
                        binding.tvIntroduce.text = item.trimIntro(activity)

                    }
                    "cover" -> {
                        if(!activity.isFinishing){
                            Glide.with(activity)
                                .load(item.coverUrl)
                                .error(R.drawable.image_cover_default)
                                .placeholder(R.drawable.image_cover_default)
                                .into(binding.ivCover)
                        }
                    }
                }
            }
        }
    }

    override fun createBinding(parent: ViewGroup): ItemFenleiChildBinding {
        return ItemFenleiChildBinding.inflate(inflater,parent,false)
    }

    override fun bindClickListener(
        holder: ItemViewHolder,
        binding: ItemFenleiChildBinding
    ) {
        binding.root.setOnClickListener {
            // The position is read at click time, so a moved row reports its current place; the
            // listener runs only when getItem yields an item.
            getItem(holder.layoutPosition)?.let { item ->
                clickListener(holder.layoutPosition, item)
            }
        }

    }

    override fun createDiffCallback(): DiffUtil.ItemCallback<SearchBook> {
        return object : DiffUtil.ItemCallback<SearchBook>() {
            override fun areItemsTheSame(oldItem: SearchBook, newItem: SearchBook): Boolean {
                return oldItem.name == newItem.name && oldItem.author == newItem.author
            }

            override fun areContentsTheSame(
                oldItem: SearchBook,
                newItem: SearchBook
            ): Boolean {
                // Returning false sends every matched pair through getChangePayload.
                return false
            }

            override fun getChangePayload(oldItem: SearchBook, newItem: SearchBook): Any? {
                val payload = Bundle()
                // origins is always put, so the Bundle is never empty; e.g. a book whose only
                // change is its cover yields keys origins and cover, and bindItem reloads just the
                // cover.
                payload.putInt("origins", newItem.origins.size)
                if (oldItem.coverUrl != newItem.coverUrl) {
                    payload.putString("cover", newItem.coverUrl)
                }
                if (oldItem.kind != newItem.kind) {
                    payload.putString("kind", newItem.kind)
                }
                if (oldItem.latestChapterTitle != newItem.latestChapterTitle) {
                    payload.putString("last", newItem.latestChapterTitle)
                }
                if (oldItem.intro != newItem.intro) {
                    payload.putString("intro", newItem.intro)
                }
                return payload
            }
        }
    }
}
