/*
 * Snapshots a view by drawing it onto a canvas over a new ARGB bitmap.
 */
package explosion

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object ExplosionViewUtils {
    /** The view as it is drawn now; a view not yet laid out gives a 1x1 bitmap. */
    @JvmStatic
    fun toBitmap(view: View): Bitmap {
        // coerceAtLeast(1) keeps createBitmap from failing on a zero width or height.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
