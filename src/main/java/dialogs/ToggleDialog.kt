package dialogs

import app.dialog.OptionPickerDialog

/** The shelf-layout dialog (app.dialog.OptionPickerDialog) as MultiCallbackAdapter knows it. */
class ToggleDialog private constructor() {

    /** The dialog's confirm listener. */
    interface Callback : OptionPickerDialog.OnPickerConfirmListener
}
