/*
 * Shows and edits the action stored for eight page tap zones. zones pairs each zone's TextView
 * with its preference key, so upView and setAction work from the same table. upView reads each key
 * (default 2) and shows its label. selectAction lists the actions and passes the picked key to a
 * callback, and setAction writes that key for a view and redraws.
 */
package uni.UNIDF2211E.ui.book.read.config

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.bookmark.tasks.ClickDispatcher
import app.listener.ActionClickListener
import app.util.PrefsUtils
import com.example.flutter_utilapp.R
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.databinding.DialogClickActionConfigBinding
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

/**
 * The action of each tap zone of the page (preferences clickActionTopLeft ... BottomRight):
 * 0 the menu, 1 back a screen, 2 forward a screen.
 */
class ClickActionConfigDialog : BaseDialogFragment(R.layout.dialog_click_action_config) {

    val binding by viewBinding(DialogClickActionConfigBinding::bind)
    /**
     * linkedMapOf keeps insertion order, so a list position in the picker lines up with keys 0, 1
     * and 2.
     */
    private val actions = linkedMapOf(0 to "菜单", 1 to "上一页", 2 to "下一页")

    /**
     * A getter, so the map is rebuilt from the binding on each use and is only usable while the
     * view exists. The middle centre has no entry.
     */
    private val zones: Map<TextView, String>
        get() = mapOf(
            binding.tvTopLeft to "clickActionTopLeft", binding.tvTopCenter to "clickActionTopCenter",
            binding.tvTopRight to "clickActionTopRight", binding.tvMiddleLeft to "clickActionMiddleLeft",
            binding.tvMiddleRight to "clickActionMiddleRight", binding.tvBottomLeft to "clickActionBottomLeft",
            binding.tvBottomCenter to "clickActionBottomCenter", binding.tvBottomRight to "clickActionBottomRight",
        )

    override fun bindViews(view: View) {
        upView()
        // One first-commit handler for each zone; each asks for the zone's action.
        zones.keys.forEach { it.setOnClickListener(ClickDispatcher(this, 7)) }
        // A view keeps only its last click listener, so these five replace the handler set above
        // for their zones.
        binding.tvTopCenter.setOnClickListener(app.listener.ActionClickListener2(this, 5))
        binding.tvTopRight.setOnClickListener(app.listener.ClickListener(this, 7))
        binding.tvMiddleLeft.setOnClickListener(app.listeners.ActionClickListener(this, 4))
        binding.tvMiddleRight.setOnClickListener(app.ui.click.ActionClickListener(this, 7))
        binding.tvBottomLeft.setOnClickListener(ui.listeners.DismissRuleClickListener(this, 6))
        binding.tvClose.setOnClickListener(ActionClickListener(this, 6))
    }

    fun upView() {
        // An unset zone shows 下一页 (default 2). A stored key outside 0..2 gives a null lookup and
        // shows no text.
        zones.forEach { (view, key) -> view.text = actions[PrefsUtils.getPrefInt(requireContext(), key, 2)] }
    }

    /** Offers the actions; the chosen one goes to the callback. */
    fun selectAction(callback: (Int) -> Unit) {
        AlertDialog.Builder(requireContext())
            .setItems(actions.values.toTypedArray()) { _, which -> callback(actions.keys.elementAt(which)) }
            .show()
    }

    fun setActionListener(listener: (Int) -> Unit) = selectAction(listener)

    /** Stores the action for the zone of the view, as the tap zone callbacks do. */
    fun setAction(view: View, action: Int) {
        // The view is matched by identity. A view not in zones stores nothing, but the labels are
        // still redrawn.
        zones.entries.firstOrNull { it.key === view }?.let { PrefsUtils.putPrefInt(requireContext(), it.value, action) }
        upView()
    }
}
