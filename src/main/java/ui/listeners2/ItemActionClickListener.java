/*
 * Routes a single click to one of several unrelated actions, chosen by the integer kind fixed at
 * construction. The owner and extra objects are stored untyped, and each branch casts them to the
 * pair it expects, so a caller must pass a kind together with objects of the matching types or the
 * click throws ClassCastException. Branches cover picking a cover path in the tip settings dialog,
 * opening or deleting a list item through its adapter callback, viewing a web link, sharing a
 * theme as JSON, opening a login row's action URL, and returning a chosen icon value.
 */
package ui.listeners2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.Objects;

import app.core.CoverPathConfig;
import kotlin.jvm.functions.Function1;
import app.util.GsonHolder;
import app.util.PrefsUtils;
import app.util.StringCompare;
import uni.UNIDF2211E.base.adapter.ItemViewHolder;
import uni.UNIDF2211E.data.bean.DrainageBean;
import uni.UNIDF2211E.data.entities.Book;
import uni.UNIDF2211E.data.entities.RssSource;
import uni.UNIDF2211E.data.entities.rule.RowUi;
import uni.UNIDF2211E.databinding.DialogTipConfigBinding;
import uni.UNIDF2211E.help.ThemeConfig;
import uni.UNIDF2211E.ui.book.read.config.TipConfigDialog;
import uni.UNIDF2211E.ui.book.search.BookAdapter;
import uni.UNIDF2211E.ui.config.DrainageActivity;
import uni.UNIDF2211E.ui.config.ThemeListDialog;
import uni.UNIDF2211E.ui.login.SourceLoginDialog;
import uni.UNIDF2211E.ui.rss.source.manage.RssSourceAdapter;
import uni.UNIDF2211E.ui.widget.prefs.IconListPreference;

public final class ItemActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; 0 to 4 and 6 have their own cases, and any other value, 5
     * included, falls to the icon-dialog default.
     */
    public final int kind;
    public final Object owner;
    public final Object extra;

    public ItemActionClickListener(Object owner, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // Casts happen inside each case, so a wrong owner or extra type fails only when the view
        // is clicked, not when the listener is built.
        switch (kind) {
            case 0:
                TipConfigDialog dialog5 = (TipConfigDialog) owner;
                DialogTipConfigBinding binding5 = (DialogTipConfigBinding) extra;
                Context context5 = dialog5.getContext();
                // A dialog no longer attached to a host returns a null context, and the click then
                // does nothing.
                if (context5 != null) {
                    // The picker starts from the current cover path, and CoverLoadCallback gets
                    // both the dialog and its binding so it can act on the choice.
                    app.util.ListPicker.show(context5, CoverPathConfig.instance.getCoverPath(), new CoverLoadCallback(dialog5, binding5));
                }
                break;
            case 1:
                //点击列表item动作
                BookAdapter adapter = (BookAdapter) owner;
                RecyclerView.ViewHolder holder = (ItemViewHolder) extra;
                // The position is read at click time, so the book is looked up from the row's
                // current place; a null item skips the callback.
                Book item = (Book) adapter.getItem(holder.getLayoutPosition());
                if (item != null) {
                    adapter.callback.openBook(item);
                }
                break;
            case 2:
                //点击提供web站点链接
                DrainageBean drainageBean = (DrainageBean) owner;
                DrainageActivity activity = (DrainageActivity) extra;
                Intent intent = new Intent();
                // ACTION_VIEW with the bean's URL as data lets the system choose the app that
                // opens the link.
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(drainageBean.getUrl()));
                (activity).startActivity(intent);
                break;
            case 3:
                //主题分享
                ThemeListDialog dialog2 = (ThemeListDialog) owner;
                ItemViewHolder holder2 = (ItemViewHolder) extra;
                int position2 = holder2.getLayoutPosition();
                Gson gson2 = GsonHolder.getGson();
                ThemeConfig themeConfig2 = ThemeConfig.INSTANCE;
                // The holder's layout position is used directly as an index into the theme list,
                // so rows must stay in the same order as that list.
                Object item2 = themeConfig2.getThemeList().get(position2);
                // The theme entry is serialized with the shared Gson instance, and that JSON text
                // is what gets shared.
                String themeConfigText = gson2.toJson(item2);
                Context context2 = dialog2.requireContext();
                PrefsUtils.share(context2, themeConfigText, "主题分享");
                break;
            case 4:
                RowUi rowUi = (RowUi) owner;
                SourceLoginDialog dialog3 = (SourceLoginDialog) extra;
                // The URL is opened only when StringCompare.isValid accepts the action and the
                // dialog still has a context.
                if (StringCompare.isValid(rowUi.getAction())) {
                    Context context3 = dialog3.getContext();

                    if (context3 != null) {
                        String uri = rowUi.getAction();
                        Objects.requireNonNull(uri);
                        PrefsUtils.openUrl(context3, uri);
                    }
                }
                break;
            case 6:
                RssSourceAdapter adapter2 = (RssSourceAdapter) owner;
                RecyclerView.ViewHolder holder2_1 = (ItemViewHolder) extra;
                // As in case 1, the source is found by layout position, and delete is called only
                // for a non-null item.
                RssSource item3 = (RssSource) adapter2.getItem(holder2_1.getLayoutPosition());
                if (item3 != null) {
                    adapter2.callback.delete(item3);
                }
                break;
            default:
                IconListPreference.IconDialog dialog4 = (IconListPreference.IconDialog) owner;
                CharSequence item4 = (CharSequence) extra;
                Function1 callback = dialog4.callback;
                // The chosen text is passed on as a String only when a callback is set, but the
                // dialog is dismissed either way.
                if (callback != null) {
                    String result = item4.toString();
                    callback.invoke(result);
                }
                // dismissAllowingStateLoss lets the dialog close even after its host has saved
                // state.
                dialog4.dismissAllowingStateLoss();
                break;
        }

    }

}
