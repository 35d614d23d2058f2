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
 * callers that address all three). A tap in the middle third opens the menu; one at the sides
 * turns a screen back or forward as its preference says, or the chapter at its ends.
 */
class ReadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface CallBack {
        fun showMenu()
    }

    val prevPage = PageView(context)
    val nextPage = PageView(context)
    val curPage = PageView(context)
    var callBack: CallBack? = null

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            when {
                e.x < width / 3f -> turn(PrefsUtils.getPrefInt(context, "clickActionMiddleLeft", 2))
                e.x > width * 2 / 3f -> turn(PrefsUtils.getPrefInt(context, "clickActionMiddleRight", 2))
                else -> callBack?.showMenu()
            }
            return true
        }
    })

    init {
        prevPage.visibility = View.INVISIBLE
        nextPage.visibility = View.INVISIBLE
        addView(prevPage)
        addView(nextPage)
        addView(curPage)
    }

    /** The tap zones' and volume keys' actions (preferences clickAction*): 1 turns back, 2 forward. */
    fun turn(action: Int) {
        if (action == 1) {
            if (!curPage.scrollPage(false)) ConfigHolder.openLastChapter(true)
        } else {
            if (!curPage.scrollPage(true)) ConfigHolder.updateReadState(true)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(ev)
        return false
    }

    /** Shows the current chapter again; resetOffset goes to the reading place (ConfigHolder.chapterPos). */
    fun refreshContent(resetOffset: Boolean = true) {
        curPage.setContent(ConfigHolder.curTextChapter, ConfigHolder.chapterCount, resetOffset, ConfigHolder.chapterPos)
    }

    /** Redraws the pages with the reading style in use. */
    fun refreshPages() {
        listOf(prevPage, curPage, nextPage).forEach { it.upStyle() }
        refreshContent(false)
    }
}
