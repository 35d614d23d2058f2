package dialogs

import android.content.Context
import app.dialog.OptionPicker

/** A choice among numbered options, as the dispatchers' option cases know it: an OptionPicker. */
abstract class OptionDialog(context: Context) : OptionPicker(context)
