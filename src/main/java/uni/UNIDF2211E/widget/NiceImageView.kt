/*
 * Rounds the corners by clipping to an outline; the provider reads the view's size on every call,
 * so the corners follow later resizes.
 */
package uni.UNIDF2211E.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/** An image view with rounded corners (book covers). */
class NiceImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var radiusPx = 0f

    /** Corner radius in dp. */
    fun setCornerRadius(radiusDp: Int) {
        // 8 dp at density 2.0 gives 16 px.
        radiusPx = radiusDp * resources.displayMetrics.density
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radiusPx)
            }
        }
        // A radius of 0 turns clipping off rather than clipping to a plain rectangle.
        clipToOutline = radiusPx > 0
        invalidateOutline()
    }
}
