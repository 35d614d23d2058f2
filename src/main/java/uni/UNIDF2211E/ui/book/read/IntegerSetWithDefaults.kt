/*
 * A hash set of Int that starts out holding 1 and 6. Its overrides only defer to HashSet.
 */
package uni.UNIDF2211E.ui.book.read

class IntegerSetWithDefaults : HashSet<Int>() {
    init {
        add(1)
        add(6)
    }

    override fun contains(element: Int): Boolean {
        return super.contains(element)
    }

    override fun remove(element: Int): Boolean {
        return super.remove(element)
    }

    override val size: Int
        get() = super.size
}
