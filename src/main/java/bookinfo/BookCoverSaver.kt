/*
 * Saves the given cover bytes as a file named `name` in a "covers" folder under the PrefsUtils
 * files directory. It then passes that file's absolute path to the edit activity.
 */
package bookinfo

import app.util.FileUtils
import app.util.PrefsUtils
import analytics.AnalyticsUtils
import uni.UNIDF2211E.ui.book.info.edit.BookInfoEditActivity

class BookCoverSaver(
    private val activity: BookInfoEditActivity
) : (String, ByteArray) -> Unit {
    override fun invoke(name: String, bytes: ByteArray) {
        val destDir = PrefsUtils.getFilesDirectory(activity)
        val destFile = FileUtils.getFile(destDir, "covers", name)
        AnalyticsUtils.writeBytes(destFile, bytes)
        val absolutePath = destFile.absolutePath
        activity.setCoverPath(absolutePath)
    }
}
