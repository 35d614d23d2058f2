package app.group

class AddGroupFinallyAction(private val callback: () -> Unit) {

    /**
     * Runs the supplied callback each time run is called, with no arguments.
     */
    fun run() {
        callback()
    }
}
