/*
 * Shared lists; callers synchronize on lock before they touch them.
 */
package service

import android.app.Service
import java.lang.ref.WeakReference

/** The services currently created, held weakly; guarded by [lock]. */
object ServiceRegistry {
    val lock = Any()
    /**
     * Weak references do not keep a destroyed service alive.
     */
    val services: MutableList<WeakReference<Service>> = ArrayList()
    val pending: MutableList<Any> = ArrayList()
}
