/*
 * Builds ActivityHelpBinding for activity_help by inflating the layout and looking up the close
 * image, four marker views and the pager by id. It fails fast on the first view that is missing.
 * The root must be a LinearLayout, and it becomes the content view only when setContentView is
 * true.
 */
package uni.UNIDF2211E.ui.config

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.app.ComponentActivity
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import com.example.flutter_utilapp.R
import uni.UNIDF2211E.databinding.ActivityHelpBinding

class HelpActivityBinder(
    private val activity: ComponentActivity,
    private val setContentView: Boolean,
) : () -> ActivityHelpBinding {
    /**
     * Lookups run in a fixed order, so the exception names the earliest missing view: if both v_2
     * and vp are absent, the message names v_2.
     */
    override fun invoke(): ActivityHelpBinding {
        val rootView = activity.layoutInflater.inflate(R.layout.activity_help, null, false)
        // This is written only just before a throw, so it is assigned at most once.
        val id: Int
        val iv_close = ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_close)
        if (iv_close == null) {
            id = R.id.iv_close
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
        }
        // The cast is not checked at compile time; a different root type throws ClassCastException
        // before any later lookup runs.
        val ll_root = rootView as LinearLayout
        val v_1 = ViewBindings.findChildViewById<View>(rootView, R.id.v_1)
        if (v_1 == null) {
            id = R.id.v_1
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
        }
        val v_2 = ViewBindings.findChildViewById<View>(rootView, R.id.v_2)
        if (v_2 == null) {
            id = R.id.v_2
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
        }
        val v_3 = ViewBindings.findChildViewById<View>(rootView, R.id.v_3)
        if (v_3 == null) {
            id = R.id.v_3
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
        }
        val v_4 = ViewBindings.findChildViewById<View>(rootView, R.id.v_4)
        if (v_4 == null) {
            id = R.id.v_4
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
        }
        // The pager comes from the id vp, so renaming that id in the layout must be mirrored here.
        val pager = ViewBindings.findChildViewById<ViewPager>(rootView, R.id.vp)
        if (pager == null) {
            id = R.id.vp
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
        }
        // The arguments are positional, and v_1 to v_4 all have the type View, so swapping two of
        // them compiles but binds the wrong views.
        val binding = ActivityHelpBinding(
            ll_root,
            iv_close,
            v_1,
            v_2,
            v_3,
            v_4,
            pager
        )
        if (setContentView) {
            activity.setContentView(ll_root)
        }
        return binding
    }
}
