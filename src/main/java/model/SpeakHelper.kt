/*
 * Restarts a running read-aloud service by stopping and playing it again; when none is running,
 * nothing happens.
 */
package model

import uni.UNIDF2211E.App
import uni.UNIDF2211E.service.BaseReadAloudService

/** Read-aloud's speech engine: a running read-aloud restarts so a new engine choice applies. */
object SpeakHelper {
    @JvmStatic
    fun refreshEngine() {
        if (!BaseReadAloudService.isRun) return
        BaseReadAloudService.stop(App.instance)
        BaseReadAloudService.play(App.instance)
    }
}
