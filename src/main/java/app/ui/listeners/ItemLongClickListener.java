/*
 * Long-pressing an item in the read settings list applies the style at that item's position. It
 * then records, in the activity's own intent, a flag asking the caller to show its background and
 * text config, and sets that intent as the OK result.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import uni.UNIDF2211E.base.adapter.ItemViewHolder;
import uni.UNIDF2211E.ui.config.ReadSettingActivity;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final ReadSettingActivity activity;
    public final ItemViewHolder holder;

    @Override
    public final boolean onLongClick(View view) {
        final ReadSettingActivity activity = this.activity;
        final RecyclerView.ViewHolder viewHolder = this.holder;
        // The layout position is the index the item currently has on screen, so the style applied
        // matches the row the user pressed even while adapter updates are pending.
        final int layoutPosition = viewHolder.getLayoutPosition();
        activity.changeStyle(layoutPosition);
        // The extra goes on the activity's own intent before setResult, so the result handed back
        // carries the flag.
        activity.getIntent().putExtra("SHOW_BG_TEXT_CONFIG", true);
        activity.setResult(Activity.RESULT_OK, activity.getIntent());
        return true;
    }

    public ItemLongClickListener(ReadSettingActivity readSettingActivity, ItemViewHolder holder) {
        this.activity = readSettingActivity;
        this.holder = holder;
    }

}
