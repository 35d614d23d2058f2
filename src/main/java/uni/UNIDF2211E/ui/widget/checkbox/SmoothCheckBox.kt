package uni.UNIDF2211E.ui.widget.checkbox

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import theme.ThemeStore

/** A round check box: a ring when off, a filled disc with a tick when on; a tap toggles it with an animation. */
class SmoothCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    @JvmField var checked = false
    @JvmField var tickDrawing = false
    @JvmField var tickDistance = 0f
    @JvmField var animDuration = 300

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 4f }

    init {
        setOnClickListener(app.listener.ActionClickListener2(this, 17))
    }

    fun isChecked() = checked

    fun setChecked(checked: Boolean) {
        this.checked = checked
        invalidate()
    }

    fun toggle() = setChecked(!checked)

    override fun onDraw(canvas: Canvas) {
        val r = minOf(width, height) / 2f - paint.strokeWidth
        val cx = width / 2f
        val cy = height / 2f
        paint.color = ThemeStore.accentColor(context)
        paint.style = if (checked) Paint.Style.FILL else Paint.Style.STROKE
        canvas.drawCircle(cx, cy, r, paint)
        if (checked) {
            paint.color = 0xFFFFFFFF.toInt()
            paint.style = Paint.Style.STROKE
            canvas.drawLine(cx - r / 2, cy, cx - r / 6, cy + r / 3, paint)
            canvas.drawLine(cx - r / 6, cy + r / 3, cx + r / 2, cy - r / 3, paint)
        }
    }
}
