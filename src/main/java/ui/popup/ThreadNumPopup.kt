/*
 * Picks a number from a popup built one of two ways. The five-argument constructor fills a
 * fixed-size RecyclerView with the integers min to max and reports through listener. The
 * one-argument constructor keeps the TitledListView content: setData fills it with tenths, and a
 * tap hands a Float to the function given to setOnPositiveCallback, then closes the popup.
 */
package ui.popup

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.ConfigUtils
import uni.UNIDF2211E.databinding.PopNumNewBinding
import uni.UNIDF2211E.ui.adapter.NumAdapter
import kotlin.math.abs

/**
 * 数字选择弹窗: the numbers min..max in a list, the selected one highlighted; a tap hands the
 * number to the listener (thread count, text size, shadow level ...). Made with the activity alone
 * it is a titled list of decimal values (setTitle, setData) that hands the tapped value to the
 * positive callback and closes.
 */
class ThreadNumPopup(activity: Activity) :
    PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    /** 数字选择监听器 */
    @JvmField
    var listener: OnNumSelectedListener? = null

    @JvmField
    var binding: PopNumNewBinding? = null

    private val list = TitledListView(activity)
    private var positiveCallback: ((Float) -> Unit)? = null

    init {
        contentView = list
        isFocusable = true
        isTouchable = true
    }

    constructor(activity: Activity, min: Int, max: Int, selected: Int, listener: OnNumSelectedListener) : this(activity) {
        this.listener = listener
        val binding = PopNumNewBinding.inflate(LayoutInflater.from(activity))
        // Inclusive range: min 1 and max 4 give rows 1, 2, 3, 4; a max below min gives no rows.
        val numbers = (min..max).toList()
        val adapter = NumAdapter(activity, numbers, selected)
        adapter.setOnClick(NumAdapterCallback(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        // The list opens at the selected number.
        binding.recyclerView.scrollToPosition(maxOf(0, numbers.indexOf(selected)))
        this.binding = binding
        width = ConfigUtils.dpToPx(activity, 80.0)
        // A fixed 240 dp height makes long ranges scroll inside the popup instead of growing it.
        height = ConfigUtils.dpToPx(activity, 240.0)
        contentView = binding.root
    }

    val isVisible: Boolean
        get() = isShowing

    fun setOnPositiveCallback(callback: (Float) -> Unit) = apply { positiveCallback = callback }

    fun setTitle(title: String) = apply { list.title.text = title }

    /** The values from minThreadMum to maxThreadMum in steps of 0.1, the one at sortMode marked. */
    fun setData(sortMode: Float, minThreadMum: Float, maxThreadMum: Float) = apply {
        // Bounds are rounded to whole tenths before the range is built, so float error cannot drop
        // an end: 0.8 to 1.2 gives 8..12, that is 0.8, 0.9, 1.0, 1.1, 1.2.
        val values = (Math.round(minThreadMum * 10)..Math.round(maxThreadMum * 10)).map { it / 10f }
        // The marked row is the first value within 0.05 of sortMode; if none is, indexOfFirst
        // yields -1 and no row is marked.
        list.setItems(values.map { it.toString() }, values.indexOfFirst { abs(it - sortMode) < 0.05f }) {
            // With no positive callback set, a tap only closes the popup.
            positiveCallback?.invoke(values[it])
            dismiss()
        }
    }

    /** 选中数字回调 */
    fun interface OnNumSelectedListener {
        fun onNumSelected(num: Int)
    }

    /** The text-size picker's listener. */
    interface Callback : OnNumSelectedListener {
        fun onTextSizeSelected(num: Int)

        override fun onNumSelected(num: Int) = onTextSizeSelected(num)
    }

    /** The shadow-level pickers' listener; a Callback, as the settings screen's popups take. */
    interface Listener : Callback {
        fun onSelected(num: Int)

        /**
         * A Listener implementer writes only onSelected: onNumSelected goes to onTextSizeSelected,
         * which this override sends on.
         */
        override fun onTextSizeSelected(num: Int) = onSelected(num)
    }
}
