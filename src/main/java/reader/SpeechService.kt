package reader

import model.SpeakHelper

/** The read-aloud engine's controls under the name the Java files use; they hand on to [SpeakHelper]. */
object SpeechService {
    /** Restarts a running read-aloud, so that it speaks with the engine now chosen. */
    @JvmStatic fun reload() = SpeakHelper.refreshEngine()
}
