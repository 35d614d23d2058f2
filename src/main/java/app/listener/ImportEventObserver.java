/*
 * Observes LiveData results that drive import and refresh UI: the constructor stores a target
 * screen and an integer kind, and onChanged switches on kind to pick the target type and the
 * expected value type. Kind 0 takes a String and opens a replace-rule import dialog. Kind 1 takes
 * a Pair whose first element names the source type and whose second element is the payload for the
 * matching import dialog. Kind 2 sets an audio title, and any other kind treats the target as a
 * ChangeCoverDialog and the value as a Boolean loading flag that switches its toolbar action
 * between stop and refresh.
 */
package app.listener;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.example.flutter_utilapp.R;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import uni.UNIDF2211E.ui.association.FileAssociationActivity;
import uni.UNIDF2211E.ui.association.ImportBookSourceDialog;
import uni.UNIDF2211E.ui.association.ImportReplaceRuleDialog;
import uni.UNIDF2211E.ui.association.ImportRssSourceDialog;
import uni.UNIDF2211E.ui.association.OnLineImportActivity;
import uni.UNIDF2211E.ui.book.audio.AudioPlayActivity;
import uni.UNIDF2211E.ui.book.changecover.ChangeCoverDialog;
import uni.UNIDF2211E.ui.widget.anima.RefreshProgressBar;
import app.util.DialogShower;
import app.util.PrefsUtils;

public final class ImportEventObserver implements Observer {
    /**
     * Chooses the branch and fixes the runtime types of the target and of the observed value.
     */
    public final int kind;
    public final Object target;

    public ImportEventObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                FileAssociationActivity activity = (FileAssociationActivity)target;
                String it = (String)o;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The loading view is hidden before the dialog opens; the emitted string is passed
                // as its first argument, together with true.
                activity.getBinding().loadingView.hide();
                Intrinsics.checkNotNullExpressionValue(it, "it");
                DialogShower.show(activity, new ImportReplaceRuleDialog(it, true));
                break;
            case 1:
                OnLineImportActivity activity1 = (OnLineImportActivity)target;
                Pair it1 = (Pair)o;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                // A null first element throws NullPointerException at hashCode; unknown names
                // match no branch and open nothing.
                String first = (String)it1.getFirst();
                int i1 = first.hashCode();
                // The numeric hash comparisons narrow the match, and each branch still confirms it
                // with equals, so a colliding string opens no dialog.
                if (i1 != -2003043228) {
                    if (i1 != 134383885) {
                        if (i1 == 430130128 && first.equals("replaceRule")) {
                            // The second element is cast to String for every dialog, so a
                            // non-String payload throws ClassCastException.
                            DialogShower.show(activity1, new ImportReplaceRuleDialog((String) it1.getSecond(), true));
                        }
                    } else if (first.equals("rssSource")) {
                        DialogShower.show(activity1, new ImportRssSourceDialog((String) it1.getSecond(), true));
                    }
                } else if (first.equals("bookSource")) {
                    DialogShower.show(activity1, new ImportBookSourceDialog((String) it1.getSecond(), true));
                }
                break;
            case 2:
                AudioPlayActivity activity2 = (AudioPlayActivity)target;
                String it2 = (String)o;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // The emitted string becomes the title text directly.
                TextView textView = activity2.getBinding().titleText;
                textView.setText(it2);
                break;
            default:
                ChangeCoverDialog activity3 = (ChangeCoverDialog)target;
                Boolean it3 = (Boolean) o;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                RefreshProgressBar refreshProgressBar = activity3.getBinding().refreshProgressBar;
                // A null Boolean throws here, before it is unboxed by setAutoLoading.
                Intrinsics.checkNotNullExpressionValue(it3, "it");
                refreshProgressBar.setAutoLoading(it3);
                // While loading is true the start/stop item shows the stop icon and label; when
                // false it shows refresh. If the menu has no such item, both updates are skipped.
                if (it3) {
                    MenuItem findItem = activity3.getBinding().toolBar.getMenu().findItem(R.id.menu_start_stop);
                    if (findItem != null) {
                        findItem.setIcon(R.drawable.ic_stop_black_24dp);
                    }
                    if (findItem != null) {
                        findItem.setTitle(R.string.stop);
                    }
                } else {
                    MenuItem findItem2 = activity3.getBinding().toolBar.getMenu().findItem(R.id.menu_start_stop);
                    if (findItem2 != null) {
                        findItem2.setIcon(R.drawable.ic_refresh_black_24dp);
                    }
                    if (findItem2 != null) {
                        findItem2.setTitle(R.string.refresh);
                    }
                }
                // updateMenu runs on both paths, after the item has been changed.
                Menu menu = activity3.getBinding().toolBar.getMenu();
                Intrinsics.checkNotNullExpressionValue(menu, "binding.toolBar.menu");
                Context requireContext = activity3.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                PrefsUtils.updateMenu(menu, requireContext);
                break;
        }
    }
}
