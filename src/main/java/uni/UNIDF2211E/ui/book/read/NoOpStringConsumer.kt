/*
 * A function object that accepts a String and does nothing with it.
 */
package uni.UNIDF2211E.ui.book.read

object NoOpStringConsumer : Function1<String, Unit> {
    override fun invoke(p1: String) {
    }
}
