/*
 * Wraps a RecyclerView item whose root view must itself be a FrameLayout, exposed as adContainer;
 * any other root type fails the cast.
 */
package uni.UNIDF2211E.ui.holder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class AdViewHolder extends RecyclerView.ViewHolder {

    public FrameLayout adContainer;

    public AdViewHolder(@NonNull View itemView) {
        super(itemView);
        adContainer = (FrameLayout) itemView;
    }
}
