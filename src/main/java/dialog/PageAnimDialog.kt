/*
 * Builds a white vertical list with one text row per animation name and a cancel row at the
 * bottom, and turns a tap on a row into a pick of that row's index. The rows list keeps the row
 * views in index order, so the inherited selected index finds the tapped view when applySelection
 * passes both to the listener.
 */
package dialog

import android.app.Activity
import dialogs.ModeSelectDialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Picks the page animation: 0 cover, 1 slide, 2 simulation, 3 scroll, 4 none. The one in use is
 * marked; the pick goes to the OnAnimSelectListener.
 */
class PageAnimDialog(activity: Activity, private val anim: Int) : ModeSelectDialog(activity) {

    interface OnAnimSelectListener {
        fun onAnimSelect(view: View, anim: Int)
    }

    private val names = listOf("覆盖", "滑动", "仿真", "滚动", "无")
    private var listener: OnAnimSelectListener? = null
    /**
     * Filled only in onCreate, in the order of names, so a view's index equals its animation code.
     */
    private val rows = ArrayList<View>()

    fun setOnSelectListener(listener: OnAnimSelectListener?) {
        this.listener = listener
    }

    /**
     * Needs onCreate to have filled rows, and selected must be an index of names (0 to 4); with no
     * listener set the pick is dropped.
     */
    override fun applySelection() {
        listener?.onAnimSelect(rows[selected], selected)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        names.forEachIndexed { index, name ->
            layout.addView(TextView(context).apply {
                text = name
                gravity = Gravity.CENTER
                setPadding(24, 32, 24, 32)
                // Only the row whose index equals the constructor's anim gets the accent color; an
                // anim outside 0 to 4 marks no row.
                setTextColor(if (index == anim) Color.parseColor("#FE6030") else Color.parseColor("#333333"))
                // Rows 1 to 4 pick through their dispatcher cases, which set selected and apply it.
                setOnClickListener(when (index) {
                    1 -> app.bookmark.tasks.ClickDispatcher(this@PageAnimDialog, 15)
                    2 -> app.listeners.ActionClickListener(this@PageAnimDialog, 15)
                    3 -> app.ui.click.ActionClickListener(this@PageAnimDialog, 19)
                    4 -> ui.listeners.DismissRuleClickListener(this@PageAnimDialog, 16)
                    else -> View.OnClickListener { selected = index; applySelection() }
                })
            }.also { rows.add(it) })
        }
        // The cancel row is not added to rows, so selected never points at it; its tap goes to
        // case 23.
        layout.addView(TextView(context).apply {
            text = "取消"
            gravity = Gravity.CENTER
            setPadding(24, 32, 24, 32)
            setOnClickListener(app.listener.ClickListener(this@PageAnimDialog, 23))
        })
        setContentView(layout)
    }
}
