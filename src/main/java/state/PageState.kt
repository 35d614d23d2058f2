/*
 * Holds a page index, 0 until set, for subclasses to extend.
 */
package state

/** The page an animation event concerns. */
open class PageState {
    @JvmField
    var index = 0
}
