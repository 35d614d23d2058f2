package config

import app.core.ActivityTracker

/** The open activities, asked by class: it hands on to [ActivityTracker], which tracks them. */
object ActivityStack {

    fun contains(cls: Class<*>): Boolean = ActivityTracker.hasActivity(cls)

    fun finish(cls: Class<*>) = ActivityTracker.finishActivities(cls)
}
