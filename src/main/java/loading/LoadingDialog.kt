/*
 * Builds its layout in code: a spinner above the message, padded in 16 dp steps, colored from app
 * resources.
 */
package loading

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.example.flutter_utilapp.R

/** A spinner with a message; shown over the activity while work runs. */
class LoadingDialog() : DialogFragment() {

    private var host: Context? = null
    var message: String = "加载中..."

    /**
     * The system recreates the fragment through the no-argument constructor; such a copy has no
     * host and the default message.
     */
    constructor(context: Context) : this() {
        host = context
    }

    /** Shows over the activity this dialog was made with. */
    fun show() {
        (host as? FragmentActivity)?.let { show(it.supportFragmentManager, "loadingDialog") }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // 16 dp in pixels, e.g. 32 at density 2, giving 64 px sides and 32 px top and bottom.
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad * 2, pad, pad * 2, pad)
            setBackgroundResource(R.color.background_color_white)
            addView(ProgressBar(context))
            addView(TextView(context).apply {
                // Read once when the view is made; setting message later does not change a dialog
                // already shown.
                text = message
                setTextColor(context.resources.getColor(R.color.text_title))
                setPadding(0, pad / 2, 0, 0)
            })
        }
    }
}
