/*
 * Holds the rule being edited across activity recreation; it is null until the first load.
 */
package uni.UNIDF2211E.ui.replace.edit

import android.app.Application
import uni.UNIDF2211E.base.BaseViewModel
import uni.UNIDF2211E.data.entities.ReplaceRule

class ReplaceEditViewModel(application: Application) : BaseViewModel(application) {

    var rule: ReplaceRule? = null

}
