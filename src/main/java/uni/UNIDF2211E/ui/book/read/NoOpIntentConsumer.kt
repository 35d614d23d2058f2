/*
 * A function object that accepts an Intent and does nothing with it.
 */
package uni.UNIDF2211E.ui.book.read

import android.content.Intent

object NoOpIntentConsumer : Function1<Intent, Unit> {
    override fun invoke(p1: Intent) {
    }
}
