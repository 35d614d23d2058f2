/*
 * Dispatches clicks that need two objects, a target plus either a view binding or a row view
 * holder, using an integer key fixed at construction. Keys 0 to 5 each cast target and extra to
 * their own pair of types, and any other key treats them as a BooksAdapterGrid and its holder. The
 * adapter branches look up the row item with the holder's layout position at click time, so the
 * item is the one shown there now, not the one bound at creation. A mismatched key and object pair
 * throws a ClassCastException when the view is clicked.
 */
package app.bookmark.tasks;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;

import coroutines.Launcher;
import java.util.Arrays;
import java.util.Objects;

import analytics.AnalyticsUtils;

import prefs.AppPrefs;
import prefs.ReadTipConfig;

import readconfig.TipSelectCallback;

import uni.UNIDF2211E.App;
import uni.UNIDF2211E.base.adapter.ItemViewHolder;
import uni.UNIDF2211E.data.entities.Book;
import uni.UNIDF2211E.data.entities.SearchBook;
import uni.UNIDF2211E.databinding.ActivityBookmarkDetailBinding;
import uni.UNIDF2211E.databinding.DialogTipConfigBinding;
import uni.UNIDF2211E.help.ReadBookConfig;
import uni.UNIDF2211E.help.ThemeConfig;
import uni.UNIDF2211E.ui.book.bookmark.BookmarkDetailActivity;
import uni.UNIDF2211E.ui.book.changesource.ChangeBookSourceAdapter;
import uni.UNIDF2211E.ui.book.read.config.BgAdapter;
import uni.UNIDF2211E.ui.book.read.config.TipConfigDialog;
import uni.UNIDF2211E.ui.book.search.SearchAdapter;
import uni.UNIDF2211E.ui.config.ThemeListDialog;
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BooksAdapterGrid;

import app.util.PrefsUtils;

// Routes a click that needs a second object (binding or view holder), chosen by key.
public final class MultiClickListener implements View.OnClickListener {

    public final Object target;
    /**
     * Second object for the branch: a view binding for keys 0 and 3, otherwise an ItemViewHolder.
     */
    public final Object extra;
      /**
       * Selects the branch in onClick; it decides the runtime types that target and extra must
       * have.
       */
      public final int key;

    public MultiClickListener(Object target, Object extra, int key) {
        this.key = key;
        this.target = target;
        this.extra = extra;
    }

@Override
    public void onClick(View v) {

        switch (this.key) {

            case 0: {
                BookmarkDetailActivity activity = (BookmarkDetailActivity) this.target;
                ActivityBookmarkDetailBinding binding = (ActivityBookmarkDetailBinding) this.extra;
                CharSequence bookText = binding.editBookText.getText();
                // Copies both edit fields into the bookmark, using an empty string for null text,
                // before the update task is launched, so the task saves the edited values.
                // requireNonNull throws if the activity has no bookmark.
                Objects.requireNonNull(activity.bookmark).setBookText(bookText == null ? "" : bookText.toString());
                Editable content = binding.editContent.getText();
                Objects.requireNonNull(activity.bookmark).setContent(content != null ? content.toString() : "");
                Launcher.launch(activity, null, null, new UpdateBookmarkTask(activity, null), 3);
                break;
            }
            case 1: {
                ChangeBookSourceAdapter adapter = (ChangeBookSourceAdapter) this.target;
                ItemViewHolder holder = (ItemViewHolder) this.extra;
                // A null item, for a position the adapter cannot resolve, means no source change
                // is made.
                SearchBook item = (SearchBook) adapter.getItem(holder.getLayoutPosition());
                if (item != null) {
                    adapter.callBack.changeTo(item);
                }
                break;
            }
            case 2: {
                BgAdapter adapter = (BgAdapter) this.target;
                ItemViewHolder holder = (ItemViewHolder) this.extra;
                // The click is logged to both analytics services even when no background name is
                // found.
                MobclickAgent.onEvent(Objects.requireNonNull(App.instance), "BACKGROUND_PICTURE");
                AnalyticsUtils.onEvent(Objects.requireNonNull(App.instance), "BACKGROUND_PICTURE", Arrays.asList(new String[]{"BACKGROUND_PICTURE"}));
                String bgName = (String) adapter.getItemByPosition(holder.getLayoutPosition());
                // When the name is present, it becomes the current background config, the
                // background is refreshed and FALSE is posted on the "upConfig" channel.
                if (bgName != null) {
                    ReadBookConfig config = ReadBookConfig.INSTANCE;
                    config.getDurConfig().setCurBg(1, bgName);
                    config.upBg();
                    LiveEventBus.get("upConfig").post(Boolean.FALSE);
                }
                break;
            }
            case 3: {
                TipConfigDialog dialog = (TipConfigDialog) this.target;
                DialogTipConfigBinding binding = (DialogTipConfigBinding) this.extra;
                Context context = dialog.getContext();
                // A dialog that is no longer attached has no context, so no picker is shown.
                // Otherwise the tip names are listed and TipSelectCallback handles the choice.
                if (context != null) {
                    app.util.ListPicker.show(context, ReadTipConfig.INSTANCE.getTipNames(), new TipSelectCallback(dialog, binding));
                }
                break;
            }
            case 4: {
                SearchAdapter adapter = (SearchAdapter) this.target;
                ItemViewHolder holder = (ItemViewHolder) this.extra;
                SearchBook item = (SearchBook) adapter.getItem(holder.getLayoutPosition());
                if (item != null) {
                    // Opens book info by the result's name and author, and does nothing when the
                    // row has no item.
                    adapter.callBack.showBookInfo(item.getName(), item.getAuthor());
                }
                break;
            }
            case 5: {
                ThemeListDialog.Adapter adapter = (ThemeListDialog.Adapter) this.target;
                ItemViewHolder holder = (ItemViewHolder) this.extra;
                ThemeConfig themeConfig = ThemeConfig.INSTANCE;
                Activity activity = adapter.activity;
                // The theme list is indexed by the row's layout position. Color.parseColor throws
                // IllegalArgumentException if any stored color string cannot be parsed, and that
                // happens before any preference is written.
                ThemeConfig.Config config = (ThemeConfig.Config) themeConfig.getConfigList().get(holder.getLayoutPosition());
                int primaryColor = Color.parseColor(config.getPrimaryColor());
                int accentColor = Color.parseColor(config.getAccentColor());
                int backgroundColor = Color.parseColor(config.getBackgroundColor());
                int bottomBackground = Color.parseColor(config.getBottomBackground());
                // Night themes write the keys ending in "Night" and day themes write the plain
                // keys, so each mode keeps its own colors.
                if (config.isNightTheme()) {
                    PrefsUtils.putPrefInt(activity, "colorPrimaryNight", primaryColor);
                    PrefsUtils.putPrefInt(activity, "colorAccentNight", accentColor);
                    PrefsUtils.putPrefInt(activity, "colorBackgroundNight", backgroundColor);
                    PrefsUtils.putPrefInt(activity, "colorBottomBackgroundNight", bottomBackground);
                } else {
                    PrefsUtils.putPrefInt(activity, "colorPrimary", primaryColor);
                    PrefsUtils.putPrefInt(activity, "colorAccent", accentColor);
                    PrefsUtils.putPrefInt(activity, "colorBackground", backgroundColor);
                    PrefsUtils.putPrefInt(activity, "colorBottomBackground", bottomBackground);
                }
                // The night flag is stored before applyTheme so the theme is applied in the mode
                // matching the chosen entry.
                AppPrefs.INSTANCE.setNightTheme(config.isNightTheme());
                themeConfig.applyTheme(activity, Boolean.FALSE);
                break;
            }
            default: {
                BooksAdapterGrid adapter = (BooksAdapterGrid) this.target;
                ItemViewHolder holder = (ItemViewHolder) this.extra;
                // The default branch opens the book in the clicked grid cell, and does nothing
                // when the position has no item.
                Book item = (Book) adapter.getItem(holder.getLayoutPosition());
                if (item != null) {
                    adapter.callBack.open(item);
                }
                break;
            }
        }
    }

}
