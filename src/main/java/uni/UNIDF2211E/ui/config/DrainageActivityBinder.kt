/*
 * Inflates activity_drainage and checks each required child in turn, throwing a
 * NullPointerException that names the resource of the first missing id. When every view is found,
 * it wraps them in ActivityDrainageBinding and, only if asked, makes the root the activity's
 * content view.
 */
package uni.UNIDF2211E.ui.config

import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.app.ComponentActivity
import androidx.viewbinding.ViewBindings
import com.example.flutter_utilapp.R
import com.lihang.ShadowLayout
import uni.UNIDF2211E.databinding.ActivityDrainageBinding

/**
 * Implements () -> ActivityDrainageBinding, so an instance can be passed straight to lazy as the
 * initializer.
 */
class DrainageActivityBinder(
    private val activity: ComponentActivity,
    private val setContentView: Boolean,
) : () -> ActivityDrainageBinding {
    override fun invoke(): ActivityDrainageBinding {
        // The layout is inflated with a null parent and attachToRoot false, so the root is not
        // attached anywhere until something sets it as content.
        val rootView = activity.layoutInflater.inflate(R.layout.activity_drainage, null, false)
        // This is written only inside a branch that throws right away, so it is assigned at most
        // once and a single val serves every check.
        val id: Int
        val cancel = ViewBindings.findChildViewById<Button>(rootView, R.id.cancel)
        if (cancel == null) {
            id = R.id.cancel
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
        }
        val content = ViewBindings.findChildViewById<TextView>(rootView, pro.elrevio.ad.R.id.content)
        if (content == null) {
            id = pro.elrevio.ad.R.id.content
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
        }
        // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
        val dialog_content = rootView as FrameLayout
        val shadow = ViewBindings.findChildViewById<ShadowLayout>(rootView, R.id.shadow)
        if (shadow == null) {
            id = R.id.shadow
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
        }
        val start = ViewBindings.findChildViewById<Button>(rootView, pro.elrevio.ad.R.id.start)
        if (start == null) {
            id = pro.elrevio.ad.R.id.start
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
        }
        val title = ViewBindings.findChildViewById<TextView>(rootView, pro.elrevio.ad.R.id.title)
        if (title == null) {
            id = pro.elrevio.ad.R.id.title
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
        }
        // The arguments are positional, and their order must match the binding's constructor;
        // cancel and start are both Buttons, so swapping them would compile but bind the wrong
        // views.
        val binding = ActivityDrainageBinding(dialog_content, cancel, content, start, title)
        if (setContentView) {
            activity.setContentView(dialog_content)
        }
        return binding
    }
}
