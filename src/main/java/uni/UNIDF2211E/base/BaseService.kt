/*
 * Base for started services: binding is refused, a main-thread coroutine scope lives until
 * onDestroy, and each instance records itself in ServiceRegistry. onCreate adds a weak reference
 * under ServiceRegistry.lock. onDestroy cancels the scope, then removes that reference under the
 * same lock, so the registry lists live services without keeping destroyed ones in memory.
 */
package uni.UNIDF2211E.base

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.annotation.CallSuper
import coroutine.TaskScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import service.ServiceRegistry
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

abstract class BaseService : Service(), CoroutineScope {

    /**
     * Returning null means clients cannot bind, and final keeps every subclass start-only.
     */
    final override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private val scope: CoroutineScope = MainScope()
    final override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * 在指定的协程作用域中启动协程
     *
     * 返回的TaskScope对象可以用于管理任务
     *
     * @param scope 协程作用域，默认为当前对象
     * @param context 协程上下文，默认为IO调度器
     * @param block 协程执行的代码块，包含任务逻辑
     * @return 返回TaskScope对象，用于任务管理
     */
    fun launch(
        scope: CoroutineScope = this,
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> Unit
    ): TaskScope<Unit> = TaskScope.launch(scope, context) { block() }

    // ==================== 生命周期方法 ====================

    @CallSuper
    override fun onCreate() {
        super.onCreate()
        synchronized(ServiceRegistry.lock){
            ServiceRegistry.services.add(WeakReference(this))
        }
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        cancel()
        synchronized(ServiceRegistry.lock) {
            val iterator = ServiceRegistry.services.iterator()
            while (iterator.hasNext()) {
                val weakRef = iterator.next()
                // This compares by identity, and entries whose service was already collected
                // return null and are skipped.
                if (weakRef.get() != null && weakRef.get() === this) {
                    // The list is changed directly rather than through the iterator, and break
                    // follows at once, so the iterator is never advanced after the change.
                    ServiceRegistry.services.remove(weakRef)
                    // 所有服务都已销毁
                    if (ServiceRegistry.services.isEmpty()) {
                        ServiceRegistry.pending.size
                    }
                    break
                }
            }
        }
    }

    @CallSuper
    final override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // The service stops when the user removes the app's task.
        stopSelf()
    }
}
