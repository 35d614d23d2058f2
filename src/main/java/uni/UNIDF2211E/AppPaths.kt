/*
 * Resolves the app's folder paths from the running application each time they are read.
 */
package uni.UNIDF2211E

import java.io.File

/** The app's folders: its files (external where there is storage) and the update download folder. */
object AppPaths {
    /**
     * Falls back to the internal files folder when getExternalFilesDir returns null, as it does
     * when there is no external storage.
     */
    val basePath: String
        get() = (App.instance.getExternalFilesDir(null) ?: App.instance.filesDir).absolutePath

    /** The folder whose book_cache holds downloaded chapters. */
    val BOOK_CACHE_DIR: String
        get() = basePath

    /** Ends with a separator; file names are appended to it. */
    val downloadDir: String
        get() = File(basePath, "download").apply { mkdirs() }.absolutePath + File.separator
}
