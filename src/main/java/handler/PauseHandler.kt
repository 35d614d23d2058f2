/*
 * Forwards the activity's pause to the Umeng analytics agent.
 */
package handler

import android.app.Activity
import com.umeng.analytics.MobclickAgent

/** A screen going to the background ends its analytics page session. */
object PauseHandler {
    fun onPause(activity: Activity) = MobclickAgent.onPause(activity)
}
