/*
 * Carries a book URL into TocActivity and turns its reply into a pair of chapter index and
 * position, or null when the screen was left without a pick.
 */
package uni.UNIDF2211E.ui.book.toc

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the table of contents of a book (by bookUrl); the result is the picked chapter's index and
 * the place in it (a bookmark's chapterPos, 0 for a chapter).
 */
class TocActivityResult : ActivityResultContract<String, Pair<Int, Int>?>() {

    /**
     * The URL travels in the bookUrl extra.
     */
    override fun createIntent(context: Context, input: String): Intent =
        Intent(context, TocActivity::class.java).putExtra("bookUrl", input)

    /**
     * Missing extras read as 0, so a reply with only index 3 set gives (3, 0); any result code
     * other than RESULT_OK, or no intent, gives null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Pair<Int, Int>? =
        if (resultCode == Activity.RESULT_OK && intent != null) intent.getIntExtra("index", 0) to intent.getIntExtra("chapterPos", 0) else null
}
