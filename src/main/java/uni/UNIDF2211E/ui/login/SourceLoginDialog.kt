package uni.UNIDF2211E.ui.login

import androidx.fragment.app.DialogFragment

/** A book source's login form; its button rows open their action through ItemActionClickListener (kind 4). */
class SourceLoginDialog : DialogFragment()
