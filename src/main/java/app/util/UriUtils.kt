package app.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.fragment.app.Fragment
import java.io.File

/** Reading picked files: file URIs and content URIs alike. */
object UriUtils {

    @JvmStatic fun isContentScheme(uri: Uri) = uri.scheme == ContentResolver.SCHEME_CONTENT

    @JvmStatic fun isContentUri(uri: Uri) = isContentScheme(uri)

    @JvmStatic
    fun readBytes(context: Context, uri: Uri): ByteArray =
        if (isContentScheme(uri)) {
            context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        } else {
            File(uri.path!!).readBytes()
        }

    @JvmStatic fun readText(uri: Uri, context: Context) = String(readBytes(context, uri))

    /** The display name of a picked file. */
    @JvmStatic
    fun getName(context: Context, uri: Uri): String {
        if (isContentScheme(uri)) {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) return it.getString(0)
            }
        }
        return uri.lastPathSegment?.substringAfterLast('/') ?: "file"
    }

    /** Reads the file behind the URI and hands its name and bytes on (e.g. to store a picked image). */
    @JvmStatic
    fun readUri(fragment: Fragment, uri: Uri, success: (String, ByteArray) -> Unit) {
        val context = fragment.requireContext()
        success(getName(context, uri), readBytes(context, uri))
    }

    @JvmStatic fun saveImage(fragment: Fragment, uri: Uri, success: (String, ByteArray) -> Unit) =
        readUri(fragment, uri, success)
}
