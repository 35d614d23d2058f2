/*
 * Handles the tap on GenderPopup's llFemale row: it stores preference 1, which the popup shows by
 * highlighting the female row, then notifies the listener and dismisses.
 */
package ui.popup;

import android.view.View;

import app.util.AppPreferences;

/**
 * 女频选择点击监听器
 * 点击后将性别偏好设为 1 并关闭弹窗
 */
public final class FemaleGenderClickListener implements View.OnClickListener {

    /** 性别选择弹窗实例 */
    public final GenderPopup popup;

    /**
     * 构造方法
     * @param popup 性别选择弹窗实例
     */
    public FemaleGenderClickListener(GenderPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // 如果当前已经是女频则不处理
        if (AppPreferences.getMaleLike(popup.context) == 1) {
            return;
        }
        AppPreferences.setMaleLike(popup.context, 1);
        if (popup.listener != null) {
            popup.listener.onGenderSelected();
        }
        popup.dismiss();
    }
}
