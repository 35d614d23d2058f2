package app.dialog

/** A choice among numbered options; applySelection shows the one selected. */
abstract class OptionPicker {
    @JvmField
    var selected: Int = 0

    abstract fun applySelection()
}
