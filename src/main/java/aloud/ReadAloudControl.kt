/*
 * A static stop that Java can call; it forwards the context unchanged to
 * BaseReadAloudService.stop.
 */
package aloud

import android.content.Context
import uni.UNIDF2211E.service.BaseReadAloudService

/** The read-aloud controls under the name the Java files use; they hand on to [BaseReadAloudService]. */
object ReadAloudControl {
    @JvmStatic fun stop(context: Context) = BaseReadAloudService.stop(context)
}
