/*
 * Turns the flow of all books into the main-screen launch.
 */
package app.welcome

import app.util.FlowAndAdHelpers
import kotlinx.coroutines.flow.catch
import uni.UNIDF2211E.data.getAppDb
import uni.UNIDF2211E.ui.welcome.WelcomeActivity

// 读取书籍列表后进入主界面，出错时直接进入
class StartMainJob(private val activity: WelcomeActivity) {
    suspend fun startMainActivity() {
        // catch handles only errors thrown upstream by the flow; an exception inside
        // StartMainCollector is not routed to the fallback.
        FlowAndAdHelpers.flowAsIs(getAppDb().bookDao.flowAll())
            .catch { StartMainFallback(activity).start() }
            .collect(StartMainCollector(activity))
    }
}
