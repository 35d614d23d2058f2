/*
 * Runs a book source search when the keyboard's search action is pressed, passing the search box
 * text to the activity.
 */
package app.groupmanage

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import uni.UNIDF2211E.ui.book.source.manage.BookSourceActivity

/**
 * 搜索框键盘事件监听器
 */
class SearchEditorActionListener(private val activity: BookSourceActivity) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Other actions pass through untouched. Every path returns false, so the event is never
        // consumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // 处理键盘搜索按钮点击事件
            if (TextUtils.isEmpty(view!!.text)) {
                // If the edited view's text is empty, no search runs.
                return false
            }
            val key = activity.binding.searchInput.text.toString()
            activity.upBookSource(searchKey = key)
        }
        return false
    }
}
