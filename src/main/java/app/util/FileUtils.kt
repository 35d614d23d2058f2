package app.util

import android.content.Context
import android.net.Uri
import java.io.File

/** File paths, deletes and the text of a picked file. */
object FileUtils {

    /** A picked file's text; [UriUtils] reads file and content URIs alike. */
    @JvmStatic
    fun readText(uri: Uri, context: Context) = UriUtils.readText(uri, context)

    /** The file at path, or under dir at the sub-path names. */
    @JvmStatic
    fun getFile(path: String): File = File(path)

    @JvmStatic
    fun getFile(dir: File, vararg names: String): File = names.fold(dir) { file, name -> File(file, name) }

    @JvmStatic
    fun joinPath(vararg parts: String): String = parts.joinToString(File.separator)

    @JvmStatic
    fun deleteRecursive(path: String) = File(path).deleteRecursively()

    @JvmStatic fun buildPath(vararg parts: String) = joinPath(*parts)

    @JvmStatic fun delete(path: String) = deleteRecursive(path)
}
