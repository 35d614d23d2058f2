/*
 * Binds SearchKeyword rows into chip views and routes taps back through CallBack. A tap on the
 * text passes the word to onSearchHistoryClick, and the icon gets a listener built from the
 * adapter, the binding and the holder. An ExplosionView is attached to the activity's window when
 * the adapter is built, so the adapter needs a live activity. Because convert restores scale,
 * alpha and translation, a recycled chip always shows at full size and opacity, even if its view
 * was animated away before.
 */
package uni.UNIDF2211E.ui.book.search

import android.app.Activity
import android.view.ViewGroup
import ui.listeners2.ListItemClickListener
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.data.entities.SearchKeyword
import uni.UNIDF2211E.databinding.ItemHistoryTextBinding
import uni.UNIDF2211E.ui.widget.anima.explosion_field.ExplosionView

/** The searched words as chips: a tap searches the word again, the cross deletes it with a burst. */
class HistoryKeyAdapter(activity: Activity, @JvmField val callback: CallBack) :
    RecyclerAdapter<SearchKeyword, ItemHistoryTextBinding>(activity) {

    interface CallBack {
        fun onSearchHistoryClick(content: String)
        fun onSearchKeyword(bean: SearchKeyword)
        fun delete(keyword: SearchKeyword)
    }

    interface OnHistoryKeyClickListener {
        fun onSearchKeyClick(key: String)
        fun onSearchHistoryClick(keyword: SearchKeyword)
    }

    @JvmField
    val explosionView: ExplosionView = ExplosionView.attachToWindow(activity)

    fun setKeywords(keywords: List<SearchKeyword>) = setItems(keywords)

    /**
     * The id comes from the word's hash, so two entries with the same word get the same id; a row
     * with no item falls back to its position.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.word?.hashCode()?.toLong() ?: position.toLong()

    override fun getViewBinding(parent: ViewGroup) = ItemHistoryTextBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemHistoryTextBinding, item: SearchKeyword, payloads: MutableList<Any>) {
        binding.llParent.apply {
            scaleX = 1f; scaleY = 1f; alpha = 1f; translationX = 0f; translationY = 0f
        }
        binding.text.text = item.word
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemHistoryTextBinding) {
        binding.text.setOnClickListener {
            // layoutPosition is read at click time, not bind time, so a moved row maps to its
            // current item; a null item skips the click.
            getItem(holder.layoutPosition)?.let { callback.onSearchHistoryClick(it.word) }
        }
        binding.icon.setOnClickListener(ListItemClickListener(this, binding, holder))
    }
}
