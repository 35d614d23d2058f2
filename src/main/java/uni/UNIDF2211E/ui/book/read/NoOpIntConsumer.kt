/*
 * A function object that accepts an Int and does nothing with it.
 */
package uni.UNIDF2211E.ui.book.read

object NoOpIntConsumer : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
    }
}
