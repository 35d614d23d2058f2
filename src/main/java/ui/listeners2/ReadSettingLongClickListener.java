/*
 * Handles a long press on a reading-style row by applying that style, closing the settings dialog
 * and showing the reader's menu when the reader activity is available.
 */
package ui.listeners2;

import android.view.View;

import uni.UNIDF2211E.base.adapter.ItemViewHolder;
import uni.UNIDF2211E.ui.book.read.FullBaseReadBookActivity;
import uni.UNIDF2211E.ui.book.read.config.ReadSettingDialog;

public final class ReadSettingLongClickListener implements View.OnLongClickListener {

    public final ReadSettingDialog owner;
    public final ItemViewHolder holder;

    public ReadSettingLongClickListener(ReadSettingDialog owner, ItemViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The position is read before dismissing, so the style index comes from the row that was
        // pressed.
        int layoutPosition = holder.getLayoutPosition();
        owner.dismissAllowingStateLoss();
        owner.applyStyle(layoutPosition);
        FullBaseReadBookActivity e = owner.getReadBookActivity();
        if (e != null) {
            e.showMenu();
        }
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

}
