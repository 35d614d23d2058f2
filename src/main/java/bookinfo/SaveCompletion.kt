package bookinfo

/**
 * Runs an optional success action after a save. A null action means nothing runs.
 */
class SaveCompletion(private val success: (() -> Unit)?) {
    fun run() {
        if (success != null) {
            success.invoke()
        }
    }
}
