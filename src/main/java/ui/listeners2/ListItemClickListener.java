/*
 * Handles clicks on list rows for three screens, with type choosing the branch and holder giving
 * the row position at click time. Type 0 selects a reading style and redraws the style list; type
 * 1 deletes a search-history keyword after an explosion animation of its row; any other type opens
 * an edit dialog for a replace-rule group. The second constructor always builds a type 1 listener
 * for the history adapter, while the first takes the type explicitly.
 */
package ui.listeners2;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.example.flutter_utilapp.R;
import com.umeng.analytics.MobclickAgent;

import java.util.Objects;

import alert.DialogManager;
import dialogs.DialogExtensions;
import explosion.ExplosionAnimatorListener;
import explosion.ExplosionViewUtils;
import explosion.ViewRevealUpdateListener;
import app.replace.actions.GroupEditAction;
import uni.UNIDF2211E.App;
import uni.UNIDF2211E.base.adapter.ItemViewHolder;
import uni.UNIDF2211E.base.adapter.RecyclerAdapter;
import uni.UNIDF2211E.data.entities.SearchKeyword;
import uni.UNIDF2211E.databinding.ItemHistoryTextBinding;
import uni.UNIDF2211E.ui.book.read.config.ReadSettingDialog;
import uni.UNIDF2211E.ui.book.search.HistoryKeyAdapter;
import uni.UNIDF2211E.ui.replace.GroupManageDialog;
import uni.UNIDF2211E.ui.widget.anima.explosion_field.ExplosionView;

public final class ListItemClickListener implements View.OnClickListener {

    public final Object owner;
    public final int type;
    public final ItemViewHolder holder;
    public final Object extra;

    public ListItemClickListener(Object owner, ItemViewHolder holder, Object extra, int type) {
        this.type = type;
        this.owner = owner;
        this.holder = holder;
        this.extra = extra;
    }

    /**
     * Fixes type to 1 so history rows need no type argument.
     */
    public ListItemClickListener(HistoryKeyAdapter owner, ItemHistoryTextBinding extra, ItemViewHolder holder) {
        this.type = 1;
        this.owner = owner;
        this.extra = extra;
        this.holder = holder;
    }


    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                ReadSettingDialog owner0 = (ReadSettingDialog) this.owner;
                ReadSettingDialog.StyleAdapter adapter = (ReadSettingDialog.StyleAdapter) extra;
                // The selected style becomes the row's current position, and notifyDataSetChanged
                // redraws every row so the old selection loses its highlight too.
                owner0.setSelectedStyle(holder.getLayoutPosition());
                adapter.notifyDataSetChanged();
                break;
            }
            case 1: {
                HistoryKeyAdapter owner = (HistoryKeyAdapter) this.owner;
                ItemHistoryTextBinding binding = (ItemHistoryTextBinding) extra;
                App app = App.instance;
                Objects.requireNonNull(app);
                // An analytics event is sent on each delete tap, before any animation or data
                // change.
                MobclickAgent.onEvent(app, "SINGLE_HISTORICAL_RECORDS_DELETE");
                ExplosionView explosionView = owner.explosionView;
                View sourceView = binding.llParent;
                // bounds of the row relative to the explosion view, widened by its expansion
                Rect rect = new Rect();
                sourceView.getGlobalVisibleRect(rect);
                int[] location = new int[2];
                explosionView.getLocationOnScreen(location);
                // Shifting by the explosion view's screen position puts the rect in that view's
                // coordinates; for example a row at (0,500)-(1080,620) with the view at (0,100)
                // becomes (0,400)-(1080,520).
                rect.offset(-location[0], -location[1]);
                int[] expansion = explosionView.expansion;
                // A negative inset grows the rect, so with expansion (32,32) the example becomes
                // (-32,368)-(1112,552), leaving room for particles beyond the row.
                rect.inset(-expansion[0], -expansion[1]);
                // The 0 to 1 animator runs 150 ms, and its listeners reveal the source view and
                // drive the explosion view.
                ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(150L);
                animator.addUpdateListener(new ViewRevealUpdateListener(sourceView));
                animator.addListener(new ExplosionAnimatorListener(explosionView));
                animator.start();
                ViewPropertyAnimator viewAnimator = sourceView.animate().setDuration(150L);
                long startDelay = 100;
                // The row shrinks and fades over 150 ms after a 100 ms delay, the same delay
                // handed to explode so the particles start as the row vanishes.
                viewAnimator.setStartDelay(startDelay).scaleX(0.0F).scaleY(0.0F).alpha(0.0F).start();
                // The bitmap is taken now, while the row is still at full size and opacity.
                explosionView.explode(ExplosionViewUtils.toBitmap(sourceView), rect, startDelay, sourceView);
                // The keyword is looked up by layout position after the animations start, and the
                // callback deletes it only when it is non-null.
                SearchKeyword item = (SearchKeyword) owner.getItem(holder.getLayoutPosition());
                if (item != null) {
                    owner.callback.delete(item);
                }
                break;
            }
            default: {
                RecyclerAdapter owner1 = (GroupManageDialog.GroupListAdapter) this.owner;
                // A null group name opens nothing; otherwise the edit dialog gets a
                // GroupEditAction for that name.
                String item = (String) owner1.getItem(holder.getLayoutPosition());
                if (item != null) {
                    GroupManageDialog dialog = ((GroupManageDialog) extra);
                    DialogExtensions.show(DialogManager.createDialog(dialog.requireActivity(),
                            dialog.getString(R.string.group_edit), null, new GroupEditAction(dialog, item)));
                }
                break;
            }

        }
    }

}
