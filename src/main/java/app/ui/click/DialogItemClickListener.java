/*
 * Handles clicks for three dialog cases by switching on kind: 1 opens a GroupEditDialog for the
 * tapped group, 0 shows the stack trace of a tapped log entry, and any other value copies the
 * bookmark dialog's text into a Bookmark and saves it in the background. The three Object fields
 * hold different things for each kind and are cast back inside onClick, so the constructor
 * arguments must match the kind. The second constructor fixes kind 1 and stores the GroupAdapter
 * in the dialog field.
 */
package app.ui.click;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import checks.NullChecks;


import kotlin.ExceptionsKt;
import tuples.TripleValue;

import uni.UNIDF2211E.base.BaseDialogFragment;
import uni.UNIDF2211E.base.adapter.ItemViewHolder;
import uni.UNIDF2211E.data.entities.BookGroup;
import uni.UNIDF2211E.data.entities.Bookmark;
import uni.UNIDF2211E.databinding.DialogBookmarkBinding;
import uni.UNIDF2211E.ui.about.AppLogDialog;
import uni.UNIDF2211E.ui.book.group.GroupEditDialog;
import uni.UNIDF2211E.ui.book.group.GroupSelectDialog;
import uni.UNIDF2211E.ui.book.bookmark.BookmarkDialog;
import uni.UNIDF2211E.ui.widget.dialog.TextDialog;

import app.util.ConfigUtils;

import coroutines.Launcher;

import app.bookmark.tasks.SaveBookmarkTask;


public final class DialogItemClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * What owner, holder and dialog hold depends on kind: for 1 they are GroupSelectDialog,
     * ItemViewHolder and GroupAdapter; for 0 they are LogAdapter, ItemViewHolder and AppLogDialog;
     * otherwise they are Bookmark, DialogBookmarkBinding and BookmarkDialog.
     */
    public final Object owner;
    public final Object holder;
    public final Object dialog;

    public DialogItemClickListener(
            Object owner, Object holder, BaseDialogFragment dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
        this.dialog = dialog;
    }

    public DialogItemClickListener(
            GroupSelectDialog dialog, GroupSelectDialog.GroupAdapter adapter, ItemViewHolder holder) {
        this.kind = 1;
        this.owner = dialog;
        this.dialog = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 1:
                DialogItemClickListener.editGroup((GroupSelectDialog) owner,
                        (GroupSelectDialog.GroupAdapter) dialog,
                        (ItemViewHolder) holder);
                break;

            case 0:
                DialogItemClickListener.showLogDetail((AppLogDialog.LogAdapter) owner,
                        (ItemViewHolder) holder,
                        (AppLogDialog) dialog);
                break;

            default:
                DialogItemClickListener.saveBookmark((Bookmark) owner,
                                (DialogBookmarkBinding) holder, (BookmarkDialog) dialog);
                    break;
        }
    }

    private static void editGroup(GroupSelectDialog this$0, GroupSelectDialog.GroupAdapter this$1, RecyclerView.ViewHolder holder) {
        NullChecks.checkParameter(this$0, "this$0");
        NullChecks.checkParameter(this$1, "this$1");
        NullChecks.checkParameter(holder, "$holder");

        // The group is read from the adapter at the holder's current layout position when the
        // click happens.
        BookGroup item = this$1.getItem(holder.getLayoutPosition());

        GroupEditDialog editDialog = new GroupEditDialog();
        Bundle bundle = new Bundle();
        // The tapped group is passed to the edit dialog as a Parcelable argument under "group".
        bundle.putParcelable("group", item);
        editDialog.setArguments(bundle);
        // The edit dialog is shown with the GroupSelectDialog as its host.
        ConfigUtils.showDialog(this$0, editDialog);
    }

    private static void showLogDetail(AppLogDialog.LogAdapter adapter, RecyclerView.ViewHolder holder, AppLogDialog dialog) {
        NullChecks.checkParameter(adapter, "this$0");
        NullChecks.checkParameter(holder, "$holder");
        NullChecks.checkParameter(dialog, "this$1");
        TripleValue<Long, String, Throwable> item = adapter.getItem(holder.getLayoutPosition());
        // Nothing is shown when there is no entry at that position or when the entry carries no
        // Throwable.
        if (item != null) {
            Throwable third = item.getThird();
            if (third != null) {
                // The full stack trace text, built by Kotlin's stackTraceToString, becomes the
                // dialog body; the values 0 and 14 are passed as they are.
                TextDialog textDialog = new TextDialog(ExceptionsKt.stackTraceToString(third), 0, 14);
                ConfigUtils.showDialog(dialog, textDialog);
            }
        }
    }

    private static void saveBookmark(Bookmark this_apply, DialogBookmarkBinding this_run, BookmarkDialog this$0) {
        String bookText;
        NullChecks.checkParameter(this_run, "$this_run");
        NullChecks.checkParameter(this$0, "this$0");
        CharSequence text = this_run.bookTextLabel.getText();
        String content = "";
        // A null label text becomes an empty book text.
        if (text == null || (bookText = text.toString()) == null) {
            bookText = "";
        }
        this_apply.setBookText(bookText);
        Editable text2 = this_run.contentEdit.getText();
        // The content stays "" when the edit field returns null.
        if (text2 != null) {
            String edited = text2.toString();
            if (edited != null) {
                content = edited;
            }
        }
        this_apply.setContent(content);
        // The save task starts only after both fields are copied into the bookmark, so it works on
        // the edited values.
        Launcher.launch(this$0, null, null, new SaveBookmarkTask(this$0, this_apply, null), 3);
    }
}
