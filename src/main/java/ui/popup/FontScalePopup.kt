/*
 * Offers font scales from a popup in two modes, chosen by constructor. The primary constructor
 * shows a TitledListView that setTitle and setData fill. The secondary one builds a RecyclerView
 * of scales and swaps it in as the content, so the titled list is no longer shown. Either way the
 * listener field receives an Int.
 */
package ui.popup

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.ConfigUtils
import popup.FontScaleCallback
import uni.UNIDF2211E.databinding.PopNumNewBinding
import uni.UNIDF2211E.ui.adapter.XSNumAdapter

/**
 * 字体缩放弹窗: the scales 0.8 to 1.6 in a list, the stored one (in tenths) highlighted; a tap
 * hands the chosen scale, in tenths, to the listener. Made with the listener alone it is a titled
 * list (setTitle, setData) that hands on the tapped position and closes.
 */
class FontScalePopup(activity: Activity, listener: OnScaleSelectedListener) :
    PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    /** 缩放选择监听器 */
    @JvmField
    var listener: OnScaleSelectedListener? = listener

    @JvmField
    var binding: PopNumNewBinding? = null

    /**
     * Built by init for every instance; after the scale constructor replaces the content, setTitle
     * and setData still write to it, but it is not on screen.
     */
    private val list = TitledListView(activity)

    init {
        contentView = list
        isFocusable = true
        isTouchable = true
    }

    constructor(activity: Activity, fontScale: Int, listener: OnScaleSelectedListener) : this(activity, listener) {
        val binding = PopNumNewBinding.inflate(LayoutInflater.from(activity))
        // Nine scales, 8..16 divided by ten: 0.8, 0.9 … 1.6; a stored fontScale of 12 becomes 1.2
        // to mark that row.
        val adapter = XSNumAdapter(activity, (8..16).map { it / 10f }, fontScale / 10f)
        adapter.setOnClick(FontScaleCallback(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        this.binding = binding
        // Width is fixed at 80 dp; height stays wrap-content from the superclass call.
        width = ConfigUtils.dpToPx(activity, 80.0)
        contentView = binding.root
    }

    val isVisible: Boolean
        get() = isShowing

    fun setTitle(title: String) = apply { list.title.text = title }

    fun setData(vararg items: String, position: Int) = apply {
        list.setItems(items.toList(), position) {
            listener?.onScaleSelected(it)
            dismiss()
        }
    }

    /** 选中缩放回调 (in tenths, or the list's position) */
    fun interface OnScaleSelectedListener {
        fun onScaleSelected(scale: Int)
    }

    /** The settings screens' listeners. */
    interface Listener : OnScaleSelectedListener {
        fun onFontScaleSelected(scale: Int)

        /**
         * Default routing, so implementers write only onFontScaleSelected.
         */
        override fun onScaleSelected(scale: Int) = onFontScaleSelected(scale)
    }

    interface Callback : Listener
}
