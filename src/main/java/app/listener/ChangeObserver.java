/*
 * Reacts to observed values for three screens, picked by the kind fixed at construction together
 * with the owner it casts to. Kind 0 hides the loading view and opens a book source import dialog
 * with the received string. Kind 1 mirrors a Boolean loading flag into the progress bar and the
 * start/stop menu item. Any other kind sets up the table of contents for the received book,
 * settling the order and audio flags before the pager adapter is created.
 */
package app.listener;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.Observer;

import com.example.flutter_utilapp.R;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import uni.UNIDF2211E.App;
import uni.UNIDF2211E.data.entities.Book;
import uni.UNIDF2211E.ui.association.FileAssociationActivity;
import uni.UNIDF2211E.ui.association.ImportBookSourceDialog;
import uni.UNIDF2211E.ui.book.changesource.ChangeChapterSourceDialog;
import uni.UNIDF2211E.ui.book.toc.TocActivity;

import analytics.AnalyticsUtils;
import strings.StringExtensions;
import app.util.DialogShower;
import app.util.PrefsUtils;
import utils.ReadPrefs;

public final class ChangeObserver implements Observer {

    public final int kind;

    public final Object owner;

    @Override
    public final void onChanged(Object obj) {
        Object obj2 = this.owner;
        boolean z10 = true;
        switch (this.kind) {
            case 0:
                FileAssociationActivity fileAssociationActivity = (FileAssociationActivity) obj2;
                String str = (String) obj;
                fileAssociationActivity.getBinding().loadingView.hide();
                ImportBookSourceDialog importBookSourceDialog = new ImportBookSourceDialog(str, true);
                DialogShower.showDialog(fileAssociationActivity, importBookSourceDialog);
                return;
            case 1:
                ChangeChapterSourceDialog changeChapterSourceDialog = (ChangeChapterSourceDialog) obj2;
                Boolean bool = (Boolean) obj;
                changeChapterSourceDialog.getBinding().refreshProgressBar.setAutoLoading(bool);
                // True shows the stop icon and title, false shows the refresh ones. The item is
                // looked up by id each time and skipped if the menu lacks it.
                if (bool) {
                    MenuItem findItem = changeChapterSourceDialog.getBinding().toolBar.getMenu().findItem(R.id.menu_start_stop);
                    if (findItem != null) {
                        findItem.setIcon(R.drawable.ic_stop_black_24dp);
                        findItem.setTitle((int) R.string.stop);
                    }
                } else {
                    MenuItem findItem2 = changeChapterSourceDialog.getBinding().toolBar.getMenu().findItem(R.id.menu_start_stop);
                    if (findItem2 != null) {
                        findItem2.setIcon(R.drawable.ic_refresh_black_24dp);
                        findItem2.setTitle((int) R.string.refresh);
                    }
                }
                Menu menu = changeChapterSourceDialog.getBinding().toolBar.getMenu();
                Context requireContext = changeChapterSourceDialog.requireContext();
                // Tint is applied to the whole toolbar menu after the item changes, in both cases.
                PrefsUtils.applyMenuTint(menu, requireContext);
                return;
            default:
                TocActivity tocActivity = (TocActivity) obj2;
                Book book = (Book) obj;
                // An empty preference skips the search and leaves positiveOrder as it was.
                String daoXuBook = ReadPrefs.getDaoXuBook(tocActivity);
                // a book listed in the comma-separated reversed-order preference starts in reversed order
                if (daoXuBook.length() > 0) {
                    String daoXuBook2 = ReadPrefs.getDaoXuBook(tocActivity);
                    // Splits on commas and compares each part with the book URL, stopping at the
                    // first match; for example, "a,b" with URL "b" matches at index 1. A match
                    // only ever sets positiveOrder to false, and no match leaves it unchanged.
                    List parts = StringExtensions.split(daoXuBook2, new String[]{","});
                    int size = parts.size();
                    int index = 0;
                    while (true) {
                        if (index >= size) {
                            break;
                        } else if (Objects.equals(parts.get(index), book.getBookUrl())) {
                            tocActivity.positiveOrder = false;
                            break;
                        } else {
                            index++;
                        }
                    }
                }
                // The order icon reflects the flag: 0 degrees when positive, 180 when reversed.
                if (tocActivity.positiveOrder) {
                    tocActivity.getBinding().orderIcon.setRotation(0.0f);
                } else {
                    tocActivity.getBinding().orderIcon.setRotation(180.0f);
                }
                // isAudioBook is true only when the book's type is exactly 1.
                if (book.getType() != 1) {
                    z10 = false;
                }
                tocActivity.isAudioBook = z10;
                // The adapter is created only after positiveOrder and isAudioBook are set.
                tocActivity.getBinding().viewPager.setAdapter(tocActivity.new TocPagerAdapter());
                // The tab colours follow the pager through the listener TocActivity registers itself.
                MobclickAgent.onEvent(App.instance, "TOC_CHAPTER");
                AnalyticsUtils.reportEvent(App.instance, "TOC_CHAPTER", Arrays.asList("TOC_CHAPTER"));
                return;
        }
    }

    /**
     * Owner comes first, then kind. Its type is only checked by the cast when a value arrives.
     */
    public ChangeObserver(Object obj, int kind) {
        this.kind = kind;
        this.owner = obj;
    }
}
