/*
 * Shows the get-progress menu item only when UpMenuCacheCheck returns true. The check runs on the
 * IO dispatcher, and the visibility is set after returning to the caller's context. If the menu
 * lacks the item, nothing happens.
 */
package uni.UNIDF2211E.ui.book.read

import android.view.Menu
import com.example.flutter_utilapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 根据检查结果设置获取进度菜单项是否可见
 */
class UpMenuCoroutine(
    private val menu: Menu,
) {
    suspend fun run() {
        val getProgress = menu.findItem(R.id.menu_get_progress)
        getProgress?.let {
            it.isVisible = withContext(Dispatchers.IO) {
                UpMenuCacheCheck.invoke()
            }
        }
    }
}
