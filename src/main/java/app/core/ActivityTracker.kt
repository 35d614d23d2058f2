/*
 * Tracks the app's activities through lifecycle callbacks so they can be found or finished by
 * class, and shows a hot-start splash after the app has been in the background for long enough.
 * Created activities are held as weak references and removed when destroyed. A started counter
 * shows when every activity has stopped, and that moment is saved to the "system_config"
 * preferences. The next start from zero compares against the saved time. The callbacks only run
 * once this object is registered with the Application.
 */
package app.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger
import uni.UNIDF2211E.ui.welcome.WelcomeActivity
import uni.UNIDF2211E.ui.welcome.WelcomeHotActivity

object ActivityTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Count of activities that are between onStart and onStop; zero means none is started, which
     * is how going to and returning from the background is detected.
     */
    private val startedCount = AtomicInteger(0)
    /**
     * Weak references so this list doesn't keep activities alive; entries are removed only by
     * onActivityDestroyed.
     */
    private val activities = arrayListOf<WeakReference<Activity>>()
    private val excludedActivities = arrayListOf<Any>()

    fun finishActivities(vararg classes: Class<*>) {
        // Matches are collected first and finished afterwards, so the activities list is not being
        // iterated while finish() runs.
        val finishList = arrayListOf<WeakReference<Activity>>()
        for (activity in activities) {
            for (clazz in classes) {
                // Only exact classes match, so subclasses are not finished, and a collected
                // reference yields null and never matches.
                if (activity.get()?.javaClass == clazz) {
                    finishList.add(activity)
                    break
                }
            }
        }
        for (activity in finishList) {
            activity.get()?.finish()
        }
    }

    fun hasActivity(cls: Class<*>): Boolean {
        for (activity in activities) {
            if (activity.get()?.javaClass == cls) {
                return true
            }
        }
        return false
    }

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        for (activityRef in activities) {
            val value = activityRef.get()
            if (value != null && value === activity) {
                // The loop breaks right after the removal, so iteration never continues over the
                // changed list.
                activities.remove(activityRef)

                if (excludedActivities.size == 0) activities.size
                break
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityStarted(activity: Activity) {
        // Only the first start after every activity has stopped, or the very first start, checks
        // the time spent in the background.
        if (startedCount.get() == 0) {
            val now = System.currentTimeMillis()
            val pre: SharedPreferences = activity.getSharedPreferences("system_config", Context.MODE_PRIVATE)
            // Defaults to 0 when nothing was saved, so timeDiff then equals the current time and
            // is larger than any normal interval.
            val lastTime = pre.getLong("out_time", 0)

            // The interval is stored as a string of milliseconds and parsed with toLong; a
            // non-numeric stored value throws here. Example: lastTime 1000000 and now 1700000 give
            // 700000, which is more than 600000, so the splash starts.
            var elapseTime = pre.getString("min_interval", "600000")

            val timeDiff = now - lastTime
            /** 超过最小间隔且不是开屏页时重新显示开屏页 */
            if (timeDiff > elapseTime!!.toLong() && activity !is WelcomeActivity) {
                val intent = Intent(activity, WelcomeHotActivity::class.java)
                activity.startActivity(intent)
            }
        }
        // Incremented only after the check, so the check sees zero on the first start.
        startedCount.getAndAdd(1)
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount.getAndDecrement()
        // Zero here means the app has moved to the background; onActivityStarted measures against
        // the time saved below.
        if (startedCount.get() == 0) {
            //所有activity都已停止，记录时间
            val now = System.currentTimeMillis()
            val pre: SharedPreferences = activity.getSharedPreferences("system_config", Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = pre.edit()
            editor.putLong("out_time", now)
            editor.apply()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Every created activity is added, including the splash pages, so hasActivity and
        // finishActivities can see all of them.
        activities.add(WeakReference(activity))
    }
}
