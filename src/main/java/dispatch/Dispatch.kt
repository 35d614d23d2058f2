/*
 * Declares only the callback through which a change is applied to each receiver.
 */
package dispatch

/** A change handed to each registered receiver, as the reader's events are. */
interface Dispatch {
    fun interface Action {
        fun invoke(receiver: Any?)
    }
}
