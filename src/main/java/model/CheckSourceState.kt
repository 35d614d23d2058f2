/*
 * Holds one app-wide running flag, also read as isChecking, and a list of checked source entries.
 */
package model

/** Whether a check of the book sources runs, and the sources it has checked so far. */
object CheckSourceState {
    @JvmField
    var running = false

    val isChecking: Boolean get() = running

    val checkedList: MutableList<String> = ArrayList()
}
