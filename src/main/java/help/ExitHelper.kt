package help

/** Leaving the main screen. */
object ExitHelper {
    /**
     * The main screen's view models are cleared with the activity's ViewModelStore, and no other
     * object keeps them, so there is nothing more to release here.
     */
    fun delMainVMs() = Unit
}
