/*
 * Resources.getSystem() carries no app-level overrides; sysConfiguration and the top-level
 * systemConfiguration are aliases read afresh on every access.
 */
package utils

import android.content.res.Configuration
import android.content.res.Resources

/** The system's configuration (its font scale), not the app's adjusted one. */
object ConfigurationUtils {
    val systemConfiguration: Configuration
        get() = Resources.getSystem().configuration
    val sysConfiguration: Configuration
        get() = systemConfiguration
}

val systemConfiguration: Configuration
    get() = ConfigurationUtils.systemConfiguration
