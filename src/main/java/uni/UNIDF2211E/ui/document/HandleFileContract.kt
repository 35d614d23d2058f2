package uni.UNIDF2211E.ui.document

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContract

/**
 * Picks a folder (mode DIR, the default, also when launched with no options) or a file (mode FILE,
 * limited to allowExtensions when given) through the system document picker.
 */
class HandleFileContract : ActivityResultContract<(HandleFileContract.Options.() -> Unit)?, HandleFileContract.Result>() {

    override fun createIntent(context: Context, input: (Options.() -> Unit)?): Intent {
        val options = Options().apply { input?.invoke(this) }
        val intent = if (options.mode == FILE) {
            Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"
                val types = options.allowExtensions?.mapNotNull {
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) ?: if (it == "json") "application/json" else null
                }
                if (!types.isNullOrEmpty()) putExtra(Intent.EXTRA_MIME_TYPES, types.toTypedArray())
            }
        } else {
            Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        }
        options.title?.let { intent.putExtra(Intent.EXTRA_TITLE, it) }
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Result {
        return Result(if (resultCode == Activity.RESULT_OK) intent?.data else null)
    }

    class Options {
        @JvmField var mode: Int = DIR
        @JvmField var title: String? = null
        @JvmField var allowExtensions: Array<String>? = null
    }

    /** uri is null when the pick was cancelled. */
    class Result(@JvmField val uri: Uri?)

    companion object {
        const val DIR = 2
        const val FILE = 1
    }
}
