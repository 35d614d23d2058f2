/*
 * Runs a new search from the result page's keyboard search key.
 */
package search.support

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import uni.UNIDF2211E.ui.book.search.ResultActivity
import uni.UNIDF2211E.utils.hideSoftInput

/**
 * 搜索界面,键盘的点击事件监听器
 *
 * @param activity 搜索结果页面
 */
class ResultEditorActionListener(private val activity: ResultActivity) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                // Empty text is ignored. Whitespace-only text passes this check and trims to an
                // empty key.
                if (TextUtils.isEmpty(v!!.text)) {
                    return false
                }
                // The lambda trims spaces and all control characters below them.
                activity.searchKey = v.text.toString().trim { it <= ' ' }
                // The key is saved to history before the search starts.
                activity.searchViewModel().saveSearchKey(activity.searchKey!!)
                activity.searchViewModel().search(activity.searchKey!!)
                activity.binding.etSearch.clearFocus()
                activity.currentFocus?.hideSoftInput()
                // Every path returns false, so the event is never reported as consumed.
                return false
            }
            else -> return false
        }
    }

}
