/*
 * Keeps its rows in an AsyncListDiffer, so setItems returns at once and the rows update when the
 * background diff ends. Row creation calls the binding hook, then registers listeners once.
 * Binding passes each item and its payloads along the convert chain.
 */
package uni.UNIDF2211E.base.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list adapter over view bindings whose items change through a diff computed off the main
 * thread. The subclasses name their hooks in three ways; each name leads to the next:
 * getViewBinding/createBinding, convert/bindBook/bindItem, registerListener/setupListeners/
 * bindClickListener, getDiffItemCallback/createDiffCallback.
 */
abstract class DiffRecyclerAdapter<ITEM, VB : ViewBinding>(private val host: Activity?) :
    RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * Requires a non-null host; with a null host, reading activity or context throws.
     */
    val activity: Activity get() = host!!
    val context: Activity get() = activity

    /**
     * Without a host this is null until the first onCreateViewHolder fills it from the parent's
     * context.
     */
    private var layoutInflater: LayoutInflater? = host?.let { LayoutInflater.from(it) }
    val inflater: LayoutInflater get() = layoutInflater!!

    var clickListener: (Int, ITEM) -> Unit = { _, _ -> }

    /**
     * Lazy, so the subclass's diff callback is asked for on first use, after the subclass is fully
     * built, rather than during this constructor.
     */
    private val differ by lazy { AsyncListDiffer(this, getDiffItemCallback()) }

    fun getItems(): List<ITEM> = differ.currentList

    @get:JvmName("itemList")
    val items: List<ITEM> get() = getItems()

    fun getItem(position: Int): ITEM? = getItems().getOrNull(position)

    /**
     * The copy hands the differ a new list instance, since it ignores a resubmission of the list
     * it already holds; null clears the rows.
     */
    fun setItems(items: List<ITEM>?) = differ.submitList(items?.toList())

    open fun getDiffItemCallback(): DiffUtil.ItemCallback<ITEM> = createDiffCallback()

    /**
     * Subclasses must override one of the two diff hooks, or the first access to the items throws.
     */
    open fun createDiffCallback(): DiffUtil.ItemCallback<ITEM> =
        throw NotImplementedError("${javaClass.name} has no diff callback")

    open fun getViewBinding(parent: ViewGroup): VB = createBinding(parent)

    open fun createBinding(parent: ViewGroup): VB =
        throw NotImplementedError("${javaClass.name} makes no view binding")

    open fun convert(holder: ItemViewHolder, binding: VB, item: ITEM, payloads: MutableList<Any>) =
        bindBook(holder, binding, item, payloads)

    open fun bindBook(holder: ItemViewHolder, binding: VB, item: ITEM, payloads: MutableList<Any>) =
        bindItem(holder, binding, item, payloads)

    open fun bindItem(holder: ItemViewHolder, binding: VB, item: ITEM, payloads: MutableList<Any>) {}

    open fun registerListener(holder: ItemViewHolder, binding: VB) = setupListeners(holder, binding)

    open fun setupListeners(holder: ItemViewHolder, binding: VB) = bindClickListener(holder, binding)

    open fun bindClickListener(holder: ItemViewHolder, binding: VB) {}

    override fun getItemCount() = getItems().size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.context)
        val binding = getViewBinding(parent)
        // Listeners are registered once per holder here, not on every bind.
        return ItemViewHolder(binding).also { registerListener(it, binding) }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {}

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        // A position past the current list gives null, and the row is left as it was.
        getItem(position)?.let { convert(holder, holder.binding as VB, it, payloads) }
    }
}
