package uni.UNIDF2211E.ui.widget.recycler

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Selects rows by sliding a finger down the slide area at the left of a list (from [slideLeft] to
 * [slideRight] dp): each row passed over is given the state of the first one, flipped.
 */
class DragSelectTouchHelper(private val callback: Callback) {

    interface Callback {
        /** Sets the selection of the row at [position]; true when it changed. */
        fun onSelectChange(position: Int, newState: Boolean): Boolean
        fun isSelected(position: Int): Boolean
    }

    @JvmField
    var recyclerView: RecyclerView? = null
    private var slideLeft = 0f
    private var slideRight = 0f
    private var slideActive = false
    private var height = 0
    private var start = RecyclerView.NO_POSITION
    private var last = RecyclerView.NO_POSITION
    private var newState = true

    fun setSlideArea(left: Int, right: Int): DragSelectTouchHelper {
        slideLeft = left.toFloat()
        slideRight = right.toFloat()
        return this
    }

    fun attachToRecyclerView(rv: RecyclerView) {
        recyclerView = rv
        rv.addOnItemTouchListener(touchListener)
    }

    fun enableSlideSelect() {
        slideActive = true
    }

    fun activeSlideSelect() = enableSlideSelect()

    /** The list's new height (DragSelectLayoutListener reports it on layout changes). */
    fun onHeightChanged(height: Int) {
        this.height = height
    }

    private val touchListener = object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            if (!slideActive || e.actionMasked != MotionEvent.ACTION_DOWN) return start != RecyclerView.NO_POSITION
            val density = rv.resources.displayMetrics.density
            if (e.x < slideLeft * density || e.x > slideRight * density) return false
            val position = positionAt(rv, e)
            if (position == RecyclerView.NO_POSITION) return false
            start = position
            last = position
            newState = !callback.isSelected(position)
            callback.onSelectChange(position, newState)
            return true
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            when (e.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    val position = positionAt(rv, e)
                    if (position != RecyclerView.NO_POSITION && position != last) {
                        val from = minOf(start, position)
                        val to = maxOf(start, position)
                        for (p in from..to) callback.onSelectChange(p, newState)
                        last = position
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    start = RecyclerView.NO_POSITION
                    last = RecyclerView.NO_POSITION
                }
            }
        }
    }

    private fun positionAt(rv: RecyclerView, e: MotionEvent): Int =
        rv.findChildViewUnder(e.x, e.y)?.let { rv.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
}
