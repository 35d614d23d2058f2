/*
 * The keys by which the source list can be ordered.
 */
package uni.UNIDF2211E.ui.book.source.manage

/** How the source list is ordered. */
enum class SourceSortKey {
    Weight, Name, Url, Update, Respond, Enable
}
