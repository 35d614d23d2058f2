package dialog

import android.app.Activity

/** Asks MIUI users to allow the app to open screens from the background. */
class MiUiDialog(activity: Activity) :
    ConfirmDialog(activity, "请在系统设置中允许本应用“后台弹出界面”", "去设置", "取消", true) {

    interface Callback : DialogActionListener

    var callback: Callback?
        get() = actionListener as? Callback
        set(value) {
            actionListener = value
        }

    /** The callback under the names that the fragments' base class (BaseFragment) gives it. */
    interface Listener : Callback

    var listener: Listener?
        get() = actionListener as? Listener
        set(value) {
            actionListener = value
        }
}
