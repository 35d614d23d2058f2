/*
 * Intent configurer that leaves the Intent unchanged, so the screen opens with no extras.
 */
package readbook

import android.content.Intent

/** The reading settings screen opened with no extras. */
object DefaultLaunchInput : (Intent) -> Unit {
    override fun invoke(intent: Intent) {}
}
