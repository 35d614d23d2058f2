/*
 * Handles the tap on GenderPopup's llAll row: it stores preference 2, which the popup's else
 * branch shows as the all row, then notifies the listener and dismisses.
 */
package ui.popup;

import android.view.View;

import app.util.AppPreferences;

/**
 * 点击后将性别偏好设为 2 并关闭弹窗
 */
public final class MaleGenderClickListener implements View.OnClickListener {

    /** 性别选择弹窗实例 */
    public final GenderPopup popup;

    /**
     * 构造方法
     * @param popup 性别选择弹窗实例
     */
    public MaleGenderClickListener(GenderPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // 偏好未变化时不处理
        if (AppPreferences.getMaleLike(popup.context) == 2) {
            return;
        }
        AppPreferences.setMaleLike(popup.context, 2);
        if (popup.listener != null) {
            popup.listener.onGenderSelected();
        }
        popup.dismiss();
    }
}
