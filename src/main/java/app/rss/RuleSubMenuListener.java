/*
 * Popup-menu click handler for one RuleSub row in a RuleSubAdapter: choosing the delete item
 * passes that RuleSub to the adapter's callBack.onDelete. Both references are fixed at
 * construction and read on each click.
 */
package app.rss;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.example.flutter_utilapp.R;

import checks.NullChecks;

import uni.UNIDF2211E.data.entities.RuleSub;
import uni.UNIDF2211E.ui.rss.subscription.RuleSubAdapter;

public final class RuleSubMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final RuleSubAdapter adapter;
    public final RuleSub source;

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        RuleSubAdapter adapter = this.adapter;
        RuleSub source = this.source;
        NullChecks.checkNotNullParameter(adapter, "this$0");
        NullChecks.checkNotNullParameter(source, "$source");
        // Other items do nothing, yet the method still returns true, so every click counts as
        // handled.
        if (menuItem.getItemId() == R.id.menu_del) {
            adapter.callBack.onDelete(source);
        }
        return true;
    }

    public RuleSubMenuListener(RuleSubAdapter ruleSubAdapter, RuleSub ruleSub) {
        this.adapter = ruleSubAdapter;
        this.source = ruleSub;
    }
}
