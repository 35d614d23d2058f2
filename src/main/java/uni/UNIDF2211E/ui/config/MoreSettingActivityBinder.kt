/*
 * Inflates activity_setting_more and resolves each required view by id, aborting with a
 * NullPointerException that names the resource of the first missing id. Once every lookup
 * succeeds, it casts the root, packs the views into ActivitySettingMoreBinding and makes the root
 * the content view only when setContentView is true.
 */
package uni.UNIDF2211E.ui.config

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ComponentActivity
import androidx.viewbinding.ViewBindings
import com.example.flutter_utilapp.R
import uni.UNIDF2211E.databinding.ActivitySettingMoreBinding
import uni.UNIDF2211E.widget.SwitchButton

/**
 * A function object that returns the binding, so MoreSettingActivity can pass it straight to lazy
 * and put off inflation until the binding is first read.
 */
class MoreSettingActivityBinder(
    private val activity: ComponentActivity,
    private val setContentView: Boolean,
) : () -> ActivitySettingMoreBinding {
    override fun invoke(): ActivitySettingMoreBinding {
        // The layout is inflated with no parent and is not attached, so nothing appears on screen
        // until the root is set as content.
        val rootView = activity.layoutInflater.inflate(R.layout.activity_setting_more, null, false)
        // Each check assigns this only right before throwing, so the single val is never written
        // twice.
        val id: Int
        // Field names differ from the ids: backButton comes from iv_back, the switches from the
        // sb_ ids and the time options from the tv_time_ ids. Renaming an id in the layout means
        // updating the matching lookup here.
        val backButton = ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_back)
        if (backButton == null) {
            id = R.id.iv_back
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
        }
        // These are checked like the others, so the layout must still contain iv_help and ll_top
        // or this throws.
        val helpButton = ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_help)
        if (helpButton == null) {
            id = R.id.iv_help
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
        }
        val llTop = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.ll_top)
        if (llTop == null) {
            id = R.id.ll_top
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
        }
        val hideStatusSwitch = ViewBindings.findChildViewById<SwitchButton>(rootView, R.id.sb_hide_status)
        if (hideStatusSwitch == null) {
            id = R.id.sb_hide_status
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
        }
        val longPressSwitch = ViewBindings.findChildViewById<SwitchButton>(rootView, R.id.sb_long_press)
        if (longPressSwitch == null) {
            id = R.id.sb_long_press
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
        }
        val nextLeftSwitch = ViewBindings.findChildViewById<SwitchButton>(rootView, R.id.sb_next_left)
        if (nextLeftSwitch == null) {
            id = R.id.sb_next_left
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
        }
        val screenSwitch = ViewBindings.findChildViewById<SwitchButton>(rootView, R.id.sb_screen)
        if (screenSwitch == null) {
            id = R.id.sb_screen
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
        }
        val volumeSwitch = ViewBindings.findChildViewById<SwitchButton>(rootView, R.id.sb_volume)
        if (volumeSwitch == null) {
            id = R.id.sb_volume
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
        }
        // time10, time5, timeAll and timeSystem are the four timeout options that
        // MoreSettingActivity.refreshKeepLight toggles; each is a TextView whose selected state
        // shows the choice.
        val time10 = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_time_10)
        if (time10 == null) {
            id = R.id.tv_time_10
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
        }
        val time5 = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_time_5)
        if (time5 == null) {
            id = R.id.tv_time_5
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
        }
        val timeAll = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_time_all)
        if (timeAll == null) {
            id = R.id.tv_time_all
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
        }
        val timeSystem = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_time_system)
        if (timeSystem == null) {
            id = R.id.tv_time_system
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
        }
        val tvTitle = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_title)
        if (tvTitle == null) {
            id = R.id.tv_title
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
        }
        // The cast runs only after every lookup succeeds; a root that is not a LinearLayout throws
        // ClassCastException.
        val root = rootView as LinearLayout
        // The arguments are positional. The five SwitchButtons share one type and the four time
        // TextViews another, so swapping two of them compiles yet wires the wrong view to a field.
        val binding = ActivitySettingMoreBinding(
            root,
            backButton,
            hideStatusSwitch,
            longPressSwitch,
            nextLeftSwitch,
            screenSwitch,
            volumeSwitch,
            time10,
            time5,
            timeAll,
            timeSystem
        )
        // MoreSettingActivity passes false, so this branch is skipped there and the binder never
        // attaches the root itself.
        if (setContentView) {
            activity.setContentView(root)
        }
        return binding
    }
}
