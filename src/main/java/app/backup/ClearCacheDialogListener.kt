package app.backup

import android.app.Dialog
import uni.UNIDF2211E.AppPaths as CacheConfig
import app.dialog.ConfirmDialog
import app.util.FileUtils as CacheManager
import app.util.SnackUtils
import com.example.flutter_utilapp.R
import uni.UNIDF2211E.ui.main.my.MyFragment

class ClearCacheDialogListener(private val fragment: MyFragment): ConfirmDialog.DialogActionListener {
    override fun onConfirm(dialog: Dialog) {
        // The dialog is dismissed before the deletes run, so it closes even if a delete throws.
        dialog.dismiss()
        CacheManager.delete(CacheManager.buildPath(CacheConfig.BOOK_CACHE_DIR, "book_cache"))
        // requireActivity throws if the fragment is detached by the time the user confirms.
        CacheManager.delete(fragment.requireActivity().cacheDir.absolutePath)
        SnackUtils.success(fragment, R.string.clear_cache_success)
    }

    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }
}
