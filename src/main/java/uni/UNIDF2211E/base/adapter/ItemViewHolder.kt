package uni.UNIDF2211E.base.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A row holding its view binding. */
open class ItemViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
