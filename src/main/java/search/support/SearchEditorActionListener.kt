/*
 * Handles the search page's keyboard search key by opening ResultActivity with the trimmed
 * keyword, unless the keyword starts with "set:" in any letter case. In that case the page just
 * finishes. Every path hides the soft keyboard and returns false.
 */
package search.support

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import uni.UNIDF2211E.ui.book.search.ResultActivity
import uni.UNIDF2211E.ui.book.search.SearchActivity
import uni.UNIDF2211E.utils.hideSoftInput
import java.util.Locale

/**
 * 搜索界面,键盘的点击事件监听器
 *
 * @param activity 搜索页面
 */
class SearchEditorActionListener(private val activity: SearchActivity) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                // Empty text is ignored, but whitespace-only text passes and becomes an empty key.
                if (TextUtils.isEmpty(v!!.text)) {
                    return false
                }
                val keyword = v.text.toString().trim { it <= ' ' }
                activity.searchKey = keyword
                // Lowercasing with the default locale makes "SET:abc" and "set:abc" behave alike.
                if (!activity.searchKey.lowercase(Locale.getDefault()).startsWith("set:")){
                    ResultActivity.Launcher.start(activity, activity.searchKey)
                    // The "key" extra is removed from this activity's intent after the result page
                    // is launched.
                    activity.intent.removeExtra("key")
                    activity.binding.etSearch.clearFocus()
                } else {
                    activity.finish()
                }
                activity.currentFocus?.hideSoftInput()
                return false
            }
            else -> return false
        }
    }

}
