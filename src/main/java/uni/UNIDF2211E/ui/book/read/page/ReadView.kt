/*
 * The reader's touch area, which stacks three PageViews and fills only curPage through
 * refreshContent. Taps are caught in onInterceptTouchEvent by a GestureDetector that only watches,
 * so the page's ScrollView still gets every event and can scroll. onSingleTapUp maps the tap to a
 * 3 by 3 zone and reads that zone's action from the preferences. It then calls showMenu on
 * callBack or turn, and turn hands off to ConfigHolder when the page cannot scroll any further.
 */
package uni.UNIDF2211E.ui.book.read.page

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import app.util.PrefsUtils
import model.ConfigHolder

/**
 * The reading area. The current chapter scrolls in curPage (prevPage and nextPage are kept for the
 * callers that address all three). A tap in the middle opens the menu; one in the other eight zones
 * does what its preference says: open the menu, or turn a screen back or forward (or the chapter at its ends).
 */
class ReadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface CallBack {
        fun showMenu()
    }

    /** The tap zones' preferences, row by row; the middle one always opens the menu. */
    private val zones = arrayOf(
        "clickActionTopLeft", "clickActionTopCenter", "clickActionTopRight",
        "clickActionMiddleLeft", null, "clickActionMiddleRight",
        "clickActionBottomLeft", "clickActionBottomCenter", "clickActionBottomRight",
    )

    /**
     * The previous and next pages are made invisible in init; only curPage is filled by
     * refreshContent.
     */
    val prevPage = PageView(context)
    val nextPage = PageView(context)
    val curPage = PageView(context)
    var callBack: CallBack? = null

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // The tap is mapped to a row and column from 0 to 2. For example, x 900 of 1080 gives
            // column 2 and y 100 of 1920 gives row 0, so index 2 is the top right. coerceIn keeps
            // a tap on the far edge in range.
            val zone = zones[(e.y * 3 / height).toInt().coerceIn(0, 2) * 3 + (e.x * 3 / width).toInt().coerceIn(0, 2)]
            // An unset zone defaults to 2 (forward). The middle zone has no key and yields 0, as
            // does a stored 0, and both open the menu.
            val action = zone?.let { PrefsUtils.getPrefInt(context, it, 2) } ?: 0
            // Any action other than 0 goes to turn, where every value except 1 moves forward.
            if (action == 0) callBack?.showMenu() else turn(action)
            return true
        }
    })

    init {
        prevPage.visibility = View.INVISIBLE
        nextPage.visibility = View.INVISIBLE
        addView(prevPage)
        addView(nextPage)
        // curPage is added last, so it draws above the two invisible pages.
        addView(curPage)
    }

    /** The tap zones' and volume keys' actions (preferences clickAction*): 1 turns back, 2 forward. */
    fun turn(action: Int) {
        if (action == 1) {
            // A page that cannot scroll further hands off to ConfigHolder: the start of the page
            // goes back a chapter, the end goes forward.
            if (!curPage.scrollPage(false)) ConfigHolder.openLastChapter(true)
        } else {
            if (!curPage.scrollPage(true)) ConfigHolder.updateReadState(true)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(ev)
        // Returning false means the detector only watches the events and never takes them from the
        // child views.
        return false
    }

    /** Shows the current chapter again; resetOffset goes to the reading place (ConfigHolder.chapterPos). */
    fun refreshContent(resetOffset: Boolean = true) {
        curPage.setContent(ConfigHolder.curTextChapter, ConfigHolder.chapterCount, resetOffset, ConfigHolder.chapterPos)
    }

    /** Redraws the pages with the reading style in use. */
    fun refreshPages() {
        listOf(prevPage, curPage, nextPage).forEach { it.upStyle() }
        // Called after the pages are restyled, with resetOffset false so the page keeps its place.
        refreshContent(false)
    }
}
