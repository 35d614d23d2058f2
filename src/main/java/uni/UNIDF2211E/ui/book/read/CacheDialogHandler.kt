/*
 * Handles the confirm and cancel buttons of the cache-range dialog for one book. On confirm it
 * checks both chapter fields, starts a chapter download, posts the book URL on the
 * BOOKS_ADD_DOWNLOAD event and, if the book was not yet shelved, shelves it and refreshes the read
 * menu. Cancel only closes the dialog.
 */
package uni.UNIDF2211E.ui.book.read

import model.BookCacheDownloader
import model.ConfigHolder
import android.app.Dialog
import android.text.TextUtils
import android.widget.EditText
import com.jeremyliao.liveeventbus.LiveEventBus
import app.util.SnackUtils
import app.util.UiUtils
import app.dialog.CacheRangeDialog
import uni.UNIDF2211E.data.entities.Book

/**
 * 缓存对话框处理
 */
class CacheDialogHandler(
    private val activity: ReadBookActivity,
    private val book: Book
) : CacheRangeDialog.CacheRangeListener {

    override fun onConfirm(dialog: Dialog, etStart: EditText, etEnd: EditText) {
        // 检查是否为空
        if (TextUtils.isEmpty(etStart.text)) {
            UiUtils.showToast(activity, "请输入缓存的起始章节")
            return
        }
        if (TextUtils.isEmpty(etEnd.text)) {
            UiUtils.showToast(activity, "请输入缓存的终止章节")
            return
        }
        if (etStart.text.toString() == "0") {
            UiUtils.showToast(activity, "缓存的起始章节至少为1")
            return
        }
        if (etEnd.text.toString() == "0") {
            UiUtils.showToast(activity, "缓存的终止章节至少为1")
            return
        }

        // 解析起始章节
        val start = if (TextUtils.isEmpty(etStart.text)) 1 else etStart.text.toString().toInt()

        // 解析终止章节
        val end = if (TextUtils.isEmpty(etEnd.text)) {
            book.totalChapterNum // 直接用书籍最大章节数
        } else {
            etEnd.text.toString().toInt() // 仅非空时解析
        }

        // 执行下载逻辑
        BookCacheDownloader.download(activity, book, start - 1, end - 1)

        // 处理加入书架逻辑
        val bookUrl = book.bookUrl
        LiveEventBus.get<String>("BOOKS_ADD_DOWNLOAD").post(bookUrl)
        // The shelf flag lives in the shared ConfigHolder. It is set before the read menu reads it
        // back, and RESULT_OK is set only when the book is newly shelved.
        if (!ConfigHolder.inBookshelf) {
            ConfigHolder.inBookshelf = true
            UiUtils.showToast(activity, "已放入书架")
            val menu = activity.binding.readMenu
            menu.setShelf(ConfigHolder.inBookshelf)
            activity.setResult(android.app.Activity.RESULT_OK)
        }
        SnackUtils.show(activity, "已开始缓存")
        dialog.dismiss()
    }

    override fun onCancel(dialog: Dialog, etStart: EditText, etEnd: EditText) {
        dialog.dismiss()
    }
}
