package dialogs

/** A choice among numbered modes; updateIcons marks the one in [mode]. */
abstract class ModeSelectDialog {
    @JvmField
    var mode: Int = 0

    abstract fun updateIcons()
}
