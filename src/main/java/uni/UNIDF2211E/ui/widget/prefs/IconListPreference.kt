package uni.UNIDF2211E.ui.widget.prefs

import androidx.fragment.app.DialogFragment

/** A list choice shown with icons. */
class IconListPreference {

    /** Its dialog: the picked entry goes to [callback] (ItemActionClickListener's default kind), then it closes. */
    class IconDialog : DialogFragment() {
        @JvmField
        var callback: ((String) -> Unit)? = null
    }
}
