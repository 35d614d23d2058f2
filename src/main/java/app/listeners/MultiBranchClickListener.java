/*
 * Handles clicks for several list rows and one dialog button, with the action picked by the branch
 * fixed at construction. In the row cases the holder is an ItemViewHolder: the item at its current
 * layout position is looked up in the owning adapter and, if found, passed to that adapter's
 * callback. Branch 1 instead sends an analytics event and applies a background, and branch 2 shows
 * a footer-mode picker for the tip settings dialog. Owner and holder are cast per branch, so they
 * must match the branch.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Objects;

import collections.CollectionUtils;
import prefs.ReadTipConfig;
import settings.FooterModeSelectCallback;
import uni.UNIDF2211E.App;
import uni.UNIDF2211E.base.adapter.ItemViewHolder;
import uni.UNIDF2211E.data.entities.BookChapter;
import uni.UNIDF2211E.data.entities.Bookmark;
import uni.UNIDF2211E.data.entities.RssSource;
import uni.UNIDF2211E.databinding.DialogTipConfigBinding;
import uni.UNIDF2211E.ui.book.changesource.ChangeChapterTocAdapter;
import uni.UNIDF2211E.ui.book.read.config.ReadStyleDialog;
import uni.UNIDF2211E.ui.book.read.config.TipConfigDialog;
import uni.UNIDF2211E.ui.book.toc.BookmarkAdapter;
import uni.UNIDF2211E.ui.font.FontAdapter;
import uni.UNIDF2211E.ui.main.rss.RssAdapter;
import app.util.FontItem;

public final class MultiBranchClickListener implements View.OnClickListener {
    public final int branch;
    public final Object owner;
    public final Object holder;

    /**
     * General form: the first argument becomes owner and the second becomes holder, in that order.
     */
    public MultiBranchClickListener(Object object, Object object2, int n10) {
        this.branch = n10;
        this.owner = object;
        this.holder = object2;
    }

    /**
     * Shortcut for the background-selection row, which always uses branch 1.
     */
    public MultiBranchClickListener(ItemViewHolder holder, ReadStyleDialog dialog) {
        this.branch = 1;
        this.holder = holder;
        this.owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.branch) {
            case 0: {
                ChangeChapterTocAdapter adapter = (ChangeChapterTocAdapter) this.owner;
                RecyclerView.ViewHolder viewHolder = (ItemViewHolder) this.holder;
                // Uses the position at click time, so a row moved by a later layout pass still
                // maps to the item now shown there.
                BookChapter item = (BookChapter) adapter.getItem(viewHolder.getLayoutPosition());
                if (item != null) {
                    ChangeChapterTocAdapter.Callback callback = adapter.callback;
                    // Pass the following chapter's url along, if there is one
                    BookChapter nextItem = (BookChapter) adapter.getItem(viewHolder.getLayoutPosition() + 1);
                    callback.openChapter(item, nextItem != null ? nextItem.getUrl() : null);
                }
                return;
            }
            case 1: {
                RecyclerView.ViewHolder viewHolder = (ItemViewHolder) this.holder;
                ReadStyleDialog dialog = (ReadStyleDialog) this.owner;
                App app = App.instance;
                Objects.requireNonNull(app);
                // Logs the tapped position as a string under the "BACKGROUND_SELECT" event; the
                // shared App instance must already exist or requireNonNull throws.
                MobclickAgent.onEvent(app, "BACKGROUND_SELECT", String.valueOf(viewHolder.getLayoutPosition()));
                int layoutPosition = viewHolder.getLayoutPosition();
                dialog.selectBackground(layoutPosition);
                return;
            }
            case 2: {
                TipConfigDialog dialog = (TipConfigDialog) this.owner;
                DialogTipConfigBinding binding = (DialogTipConfigBinding) this.holder;
                Context context = dialog.requireContext();
                // LinkedHashMap keeps insertion order, so the names listed below are in the same
                // order as the map's keys.
                LinkedHashMap<Integer, String> footerModes = ReadTipConfig.INSTANCE.getFooterModes(context);
                Context dialogContext = dialog.getContext();
                if (dialogContext != null) {
                    Collection<String> names = footerModes.values();
                    // The picker shows the mode names, and its callback receives both the map and
                    // the dialog binding to apply the choice.
                    app.util.ListPicker.show(dialogContext, CollectionUtils.toList(names),
                            new FooterModeSelectCallback(footerModes, binding));
                }
                return;
            }
            case 3: {
                BookmarkAdapter adapter = (BookmarkAdapter) this.owner;
                RecyclerView.ViewHolder viewHolder = (ItemViewHolder) this.holder;
                Bookmark item = (Bookmark) adapter.getItem(viewHolder.getLayoutPosition());
                if (item != null) {
                    adapter.callback.onBookmarkClick(item);
                }
                return;
            }
            case 4: {
                FontAdapter adapter = (FontAdapter) this.owner;
                RecyclerView.ViewHolder viewHolder = (ItemViewHolder) this.holder;
                FontItem item = (FontItem) adapter.getItem(viewHolder.getLayoutPosition());
                if (item != null) {
                    adapter.callback.onFontSelect(item);
                }
                return;
            }
            default: {
                RssAdapter adapter = (RssAdapter) this.owner;
                RecyclerView.ViewHolder viewHolder = (ItemViewHolder) this.holder;
                // Uses getItemOrNull, so a position with no item simply skips the callback.
                RssSource source = (RssSource) adapter.getItemOrNull(viewHolder.getLayoutPosition());
                if (source != null) {
                    adapter.callback.openRss(source);
                }
                return;
            }
        }
    }
}
