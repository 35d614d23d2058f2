/*
 * Sets up the clear-cache confirmation dialog. Confirming deletes the book_cache folder under the
 * app base path and the activity's cache directory, then shows a success toast. The no button is
 * added with its default handling.
 */
package app.ui.listeners

import android.content.DialogInterface
import com.example.flutter_utilapp.R
import uni.UNIDF2211E.AppPaths
import alert.AlertBuilder
import uni.UNIDF2211E.ui.config.OtherConfigFragment
import app.util.FileUtils
import utils.fragmentToastRes

//  清空缓存  确定
class OtherConfigAlertLambda(private val fragment: OtherConfigFragment) :
    (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {

        alert.yesButton {
            val bookCacheFile: String = FileUtils.joinPath(AppPaths.basePath, "book_cache")
            FileUtils.deleteRecursive(bookCacheFile)

            // requireActivity throws if the fragment is no longer attached.
            val cacheDir = fragment.requireActivity().cacheDir.absolutePath
            FileUtils.deleteRecursive(cacheDir)
            fragment.fragmentToastRes(R.string.clear_cache_success)
        }
        alert.noButton()
    }

}
