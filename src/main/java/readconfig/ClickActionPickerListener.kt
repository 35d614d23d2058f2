package readconfig

import android.view.View
import uni.UNIDF2211E.ui.book.read.config.ClickActionConfigDialog

/** The action picked (ClickActionConfigDialog.setActionListener) for the tap zone of the view. */
class ClickActionPickerListener(dialog: ClickActionConfigDialog, view: View) : ClickActionCallback(dialog, view)
