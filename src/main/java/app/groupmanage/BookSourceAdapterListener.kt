/*
 * Handles the user's actions on the book source list in BookSourceActivity. A change in selection
 * posts counts on two LiveEventBus channels and switches the select-all toggle between two states.
 * Moving a source to the top or bottom logs analytics, asks the view model to move the source, and
 * redraws that row. Deletion waits for a confirm dialog, and its nested listener does the delete.
 * Every handler reads activity.adapter with !!, so the adapter must be set before any callback
 * runs.
 */
package app.groupmanage

import analytics.AnalyticsUtils
import android.app.Dialog
import androidx.core.content.ContextCompat
import com.example.flutter_utilapp.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import dialog.ConfirmDialog
import uni.UNIDF2211E.App
import uni.UNIDF2211E.data.bean.SeletionBean
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.ui.adapter.BookNewSourceAdapter
import uni.UNIDF2211E.ui.book.source.manage.BookSourceActivity

/**
 * 书源适配器监听器
 */
class BookSourceAdapterListener(private val activity: BookSourceActivity) :
    BookNewSourceAdapter.Callback {
    override fun onSelectionChanged() {
        // The posted bean holds the selected count first and the total count second, so
        // subscribers can tell a partial selection from a full one.
        LiveEventBus.get<SeletionBean>("SELECTION_SIZE")
            .post(
                SeletionBean(
                    activity.adapter!!.selectedItems().size,
                    activity.adapter!!.itemCount
                )
            )

        // When the counts are equal, every item is selected and the toggle offers to deselect all.
        // With an empty list both counts are 0, so it also shows the deselect state.
        if (activity.adapter!!.selectedItems().size == activity.adapter!!.itemCount) {
            activity.binding.selectAll.text = "全不选"
            activity.binding.selectAll.buttonDrawable =
                ContextCompat.getDrawable(activity, R.drawable.ic_yiquanxuan)
        } else {
            activity.binding.selectAll.text = "全选"
            activity.binding.selectAll.buttonDrawable =
                ContextCompat.getDrawable(activity, R.drawable.ic_weiquanxuan)
        }

        // This counts enabled sources across all adapter items, not only the selected ones.
        LiveEventBus.get<Int>("ENABLE_SIZE")
            .post(activity.adapter!!.items.count { it.enabled })
    }

    override fun onTopSetting(bookSource: BookSource) {
        MobclickAgent.onEvent(App.instance!!, "TOP_SETTING_SHUYUAN")
        AnalyticsUtils.logEvent(App.instance!!, "TOP_SETTING_SHUYUAN", listOf("TOP_SETTING_SHUYUAN"))
        // The view model moves the source first. The row is then redrawn at the index the source
        // has in the adapter's items.
        activity.viewModel.toTop(bookSource)
        activity.adapter!!
            .notifyItemChanged(activity.adapter!!.items.indexOf(bookSource))
    }

    /**
     * Nothing is deleted here; DeleteConfirmListener deletes only after the user confirms.
     */
    override fun onDelete(bookSource: BookSource) {
        activity.showConfirmDialog(
            "确认删除书源？",
            "确定",
            "取消",
            DeleteConfirmListener(activity, bookSource)
        )
    }

    override fun onBottomSetting(bookSource: BookSource) {
        MobclickAgent.onEvent(App.instance!!, "BOTTOM_SETTING_SHUYUAN")
        AnalyticsUtils.logEvent(
            App.instance!!,
            "BOTTOM_SETTING_SHUYUAN",
            listOf("BOTTOM_SETTING_SHUYUAN")
        )
        activity.viewModel.toBottom(bookSource)
        activity.adapter!!
            .notifyItemChanged(activity.adapter!!.items.indexOf(bookSource))
    }

    override fun onEdit(bookSource: BookSource) {
        activity.viewModel.update(bookSource)
    }

    /**
     * 删除确认监听器
     */
    class DeleteConfirmListener(
        private val activity: BookSourceActivity,
        private val bookSource: BookSource
    ) : ConfirmDialog.DialogActionListener {
        /**
         * This logs under the same event name as bulk deletion but deletes only this one source,
         * then closes the dialog.
         */
        override fun onConfirm(dialog: Dialog) {
            MobclickAgent.onEvent(App.instance!!, "ALL_DELETE_SHUYUAN")
            AnalyticsUtils.logEvent(App.instance!!, "ALL_DELETE_SHUYUAN", listOf("ALL_DELETE_SHUYUAN"))
            activity.viewModel.delete(bookSource)
            dialog.dismiss()
        }

        override fun onCancel(dialog: Dialog) {
            dialog.dismiss()
        }
    }
}
