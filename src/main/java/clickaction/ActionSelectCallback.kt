package clickaction

import android.view.View
import readconfig.ClickActionCallback
import uni.UNIDF2211E.ui.book.read.config.ClickActionConfigDialog

/** The action picked (ClickActionConfigDialog.selectAction) for the tap zone of the view. */
class ActionSelectCallback(dialog: ClickActionConfigDialog, view: View) : ClickActionCallback(dialog, view)
