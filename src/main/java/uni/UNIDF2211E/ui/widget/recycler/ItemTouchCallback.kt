package uni.UNIDF2211E.ui.widget.recycler

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Lets the rows of a list be dragged to new places (when [canDrag]); the listener moves the items. */
class ItemTouchCallback(private val listener: Listener) : ItemTouchHelper.Callback() {

    interface Listener {
        fun onMove(srcPosition: Int, targetPosition: Int) {}
        fun onClearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {}
        fun onSelectedChanged() {}
    }

    var canDrag = false

    /** The same switch under its other name. */
    var isCanDrag: Boolean
        get() = canDrag
        @JvmName("setIsCanDrag")
        set(value) {
            canDrag = value
        }

    override fun isLongPressDragEnabled() = canDrag

    override fun isItemViewSwipeEnabled() = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        listener.onMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) listener.onSelectedChanged()
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        listener.onClearView(recyclerView, viewHolder)
    }
}
