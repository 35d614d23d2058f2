package uni.UNIDF2211E.ui.book.toc

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/** Opens the table of contents of a book (by bookUrl); the result is the picked chapter's index. */
class TocActivityResult : ActivityResultContract<String, Int?>() {

    override fun createIntent(context: Context, input: String): Intent =
        Intent(context, TocActivity::class.java).putExtra("bookUrl", input)

    override fun parseResult(resultCode: Int, intent: Intent?): Int? =
        if (resultCode == Activity.RESULT_OK) intent?.getIntExtra("index", 0) else null
}
