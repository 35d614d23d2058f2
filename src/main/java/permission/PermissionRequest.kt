/*
 * Asks for runtime permissions and runs an action once they are all held. The Builder collects
 * permission names and the granted action into one PermissionRequest, and start checks which names
 * are not yet granted. With none missing, including when no names were added, the action runs at
 * once. Otherwise it registers a one-off result launcher under a unique key and asks for the
 * missing names. On the reply it unregisters the launcher, then runs the action only if every name
 * was granted, or else toasts the first non-zero rationale resource.
 */
package permission

import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * Asks for runtime permissions, then runs the granted action. Permissions already held run it at
 * once; when the user refuses, the rationale is shown instead.
 */
class PermissionRequest private constructor(private val activity: ComponentActivity) {

    /**
     * A linked set drops duplicate names and keeps the order they were added in.
     */
    private val permissions = linkedSetOf<String>()
    private var granted: (() -> Unit)? = null

    /** Why the permissions are needed (a string resource), under each name the callers set. */
    @JvmField var rationaleResId = 0
    @JvmField var rationale = 0
    @JvmField var tipRes = 0

    private fun start() {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            granted?.invoke()
            return
        }
        // nanoTime makes each registration key distinct, so repeated requests do not clash in the
        // activity's registry.
        val key = "permission_request_${System.nanoTime()}"
        // lateinit lets the result callback refer to its own launcher so it can unregister it.
        lateinit var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher.unregister()
            if (result.values.all { it }) {
                granted?.invoke()
            } else {
                // rationaleResId is tried first, then rationale, then tipRes; when all three are
                // zero, a refusal shows nothing.
                listOf(rationaleResId, rationale, tipRes).firstOrNull { it != 0 }
                    ?.let { Toast.makeText(activity, it, Toast.LENGTH_LONG).show() }
            }
        }
        launcher.launch(missing.toTypedArray())
    }

    class Builder(activity: ComponentActivity) {
        @JvmField val request = PermissionRequest(activity)
        /**
         * params is the same object as request, under another name.
         */
        @JvmField val params = request

        /**
         * Null entries are skipped.
         */
        fun addPermissions(permissions: Array<String?>) = apply { request.permissions.addAll(permissions.filterNotNull()) }

        fun permissions(vararg permissions: String) = apply { request.permissions.addAll(permissions) }

        fun onGranted(action: () -> Unit) = apply { request.granted = action }

        fun request() = request.start()

        fun start() = request.start()
    }
}
