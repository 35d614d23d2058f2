/*
 * Switches the launcher icon by enabling one activity component whose simple class name matches
 * the requested name and disabling every other listed component. The WelcomeActivity entry is then
 * switched to match. This needs Android O or later; older versions only get an error toast. A null
 * or empty name changes nothing.
 */
package app.core

import android.content.ComponentName
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED
import android.content.pm.PackageManager.DONT_KILL_APP
import android.os.Build
import app.util.showToast
import com.example.flutter_utilapp.R
import uni.UNIDF2211E.App
import uni.UNIDF2211E.ui.welcome.Launcher1
import uni.UNIDF2211E.ui.welcome.WelcomeActivity

object LauncherIconManager {
    private val instance get() = App.instance()
    /**
     * Captured once when the object is initialised, while instance is read again on each access.
     */
    private val packageManager = instance.packageManager

    /**
     * Launcher1 is currently the only alias that can be switched to.
     */
    val launcherComponents = arrayListOf(
        ComponentName(instance, Launcher1::class.java.name)
    )

    fun setLauncherIcon(iconName: String?) {
        if (iconName.isNullOrEmpty()) return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            instance.showToast(R.string.change_icon_error)
            return
        }
        var found = false
        launcherComponents.forEach { name ->
            val className = name.className
            // Only the part after the last dot is compared, ignoring case, so "launcher1" selects
            // Launcher1.
            val entryAlias = className.substringAfterLast(".")
            if (iconName.equals(entryAlias, ignoreCase = true)) {
                // DONT_KILL_APP keeps the process running while the component states change.
                packageManager.setComponentEnabledSetting(name, COMPONENT_ENABLED_STATE_ENABLED, DONT_KILL_APP)
                found = true
            } else {
                packageManager.setComponentEnabledSetting(name, COMPONENT_ENABLED_STATE_DISABLED, DONT_KILL_APP)
            }
        }
        // The default entry is only enabled when no alias matched the requested icon
        if (found) {
            packageManager.setComponentEnabledSetting(ComponentName(instance, WelcomeActivity::class.java.name), COMPONENT_ENABLED_STATE_DISABLED, DONT_KILL_APP)
        } else {
            packageManager.setComponentEnabledSetting(ComponentName(instance, WelcomeActivity::class.java.name), COMPONENT_ENABLED_STATE_ENABLED, DONT_KILL_APP)
        }
    }

}
