/*
 * Runs the book source search again after every edit, reading the key from the activity's search
 * box. Clearing the box therefore searches with an empty key. Only the after-change callback does
 * any work.
 */
package app.groupmanage

import android.text.Editable
import android.text.TextWatcher
import uni.UNIDF2211E.ui.book.source.manage.BookSourceActivity

/**
 * 搜索文本监听器
 */
class SearchTextWatcher(private val activity: BookSourceActivity) : TextWatcher {
    override fun afterTextChanged(editable: Editable) {
        val key = activity.binding.searchInput.text.toString()
        activity.upBookSource(searchKey = key)
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
}
