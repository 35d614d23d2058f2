/*
 * Builds a system document picker intent from an Options block and turns the picker's reply into a
 * Result. createIntent applies the caller's block to fresh Options and keeps fileData on the
 * contract instance. parseResult reads that back, so the two calls must pair up, in that order, on
 * the same instance. Without fileData the picked uri is returned as is. With fileData, write
 * stores the text under the given name in the picked folder, and the result is the written file's
 * uri.
 */
package uni.UNIDF2211E.ui.document

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContract
import androidx.documentfile.provider.DocumentFile
import uni.UNIDF2211E.App
import java.io.File

/**
 * Picks a folder (mode DIR, the default, also when launched with no options) or a file (mode FILE,
 * limited to allowExtensions when given) through the system document picker. With fileData (a file
 * name and its text) the file is written into the folder picked, and the result is the file's uri.
 */
class HandleFileContract : ActivityResultContract<(HandleFileContract.Options.() -> Unit)?, HandleFileContract.Result>() {

    private var fileData: Pair<String, String>? = null

    override fun createIntent(context: Context, input: (Options.() -> Unit)?): Intent {
        // A null block keeps every default: mode DIR, no title, no filter.
        val options = Options().apply { input?.invoke(this) }
        // Overwritten on every launch, null included, so a parse never sees an earlier launch's
        // data.
        fileData = options.fileData
        val intent = if (options.mode == FILE) {
            Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"
                val types = options.allowExtensions?.mapNotNull {
                    // Extensions with no known MIME type are dropped, except json: ["txt", "json"]
                    // gives text/plain and application/json whether or not the platform map knows
                    // json.
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) ?: if (it == "json") "application/json" else null
                }
                // If no extension maps to a type, no filter is added and every file is offered.
                if (!types.isNullOrEmpty()) putExtra(Intent.EXTRA_MIME_TYPES, types.toTypedArray())
            }
        } else {
            // Any mode other than FILE opens the folder tree picker.
            Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        }
        options.title?.let { intent.putExtra(Intent.EXTRA_TITLE, it) }
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Result {
        // Cancelling, or OK without data, gives a null uri.
        val uri = if (resultCode == Activity.RESULT_OK) intent?.data else null
        val file = fileData ?: return Result(uri)
        // With fileData, a cancelled pick yields a null uri and nothing is written; otherwise
        // write runs inside parseResult, on the thread that delivers the result.
        return Result(uri?.let { write(it, file.first, file.second) })
    }

    /** Writes the file into the folder (a document tree or a file path); its uri. */
    private fun write(dir: Uri, name: String, text: String): Uri? {
        // A non-content uri is taken as a file-system folder path, and the file is written there
        // directly, replacing any earlier content.
        if (dir.scheme != ContentResolver.SCHEME_CONTENT) {
            return Uri.fromFile(File(dir.path!!, name).apply { writeText(text) })
        }
        val context = App.instance!!
        val folder = DocumentFile.fromTreeUri(context, dir) ?: return null
        // An existing file of the same name is reused rather than duplicated; a new document is
        // typed as JSON whatever its name.
        val doc = folder.findFile(name) ?: folder.createFile("application/json", name) ?: return null
        // Mode wt truncates, so none of a longer earlier content is left after the new text; the
        // text is written as UTF-8.
        context.contentResolver.openOutputStream(doc.uri, "wt")?.use { it.write(text.toByteArray()) }
        return doc.uri
    }

    class Options {
        /**
         * DIR is the default, so a caller must set FILE to pick a file.
         */
        @JvmField var mode: Int = DIR
        @JvmField var title: String? = null
        @JvmField var allowExtensions: Array<String>? = null
        /**
         * The file name first, then the text to write.
         */
        @JvmField var fileData: Pair<String, String>? = null
    }

    /** uri is null when the pick was cancelled. */
    class Result(@JvmField val uri: Uri?)

    companion object {
        const val DIR = 2
        const val FILE = 1
    }
}
