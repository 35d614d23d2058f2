package dialogs

import app.dialog.CenterLeftDialog

/** The two-option dialog (app.dialog.CenterLeftDialog) as MultiCallbackAdapter knows it. */
class SwitchDialog private constructor() {

    /** The dialog's select listener. */
    interface Callback : CenterLeftDialog.SelectListener
}
