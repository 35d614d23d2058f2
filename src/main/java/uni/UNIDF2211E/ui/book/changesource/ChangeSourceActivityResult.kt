/*
 * Launches ChangeSourceActivity from a (name, author) pair and turns its result into the chosen
 * SearchBook. It returns null when the result is not RESULT_OK or there is no intent.
 */
package uni.UNIDF2211E.ui.book.changesource

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import uni.UNIDF2211E.data.entities.SearchBook

class ChangeSourceActivityResult : ActivityResultContract<Pair<String, String>, SearchBook?>() {

    override fun createIntent(context: Context, input: Pair<String, String>): Intent {
        return Intent(context, ChangeSourceActivity::class.java)
            .putExtra("name", input.first)
            .putExtra("author", input.second)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): SearchBook? {
        if (resultCode != -1) {
            return null
        }
        intent?.let {
            return it.getParcelableExtra("searchBook")
        }
        return null
    }
}
