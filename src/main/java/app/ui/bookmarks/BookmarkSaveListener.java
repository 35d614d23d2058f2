/*
 * Copies the bookmark dialog's label text and edited content into a bookmark when clicked, then
 * launches a coroutine with the dialog and that bookmark. The fields are fixed at construction, so
 * one listener always writes into the same bookmark instance, and the coroutine receives that
 * changed object.
 */
package app.ui.bookmarks;

import android.text.Editable;
import android.view.View;

import coroutines.Launcher;
import kotlin.jvm.internal.Intrinsics;
import uni.UNIDF2211E.data.entities.Bookmark;
import uni.UNIDF2211E.databinding.DialogBookmarkBinding;
import uni.UNIDF2211E.ui.book.bookmark.BookmarkDialog;

public final class BookmarkSaveListener implements View.OnClickListener {
    public final Bookmark bookmark;
    public final DialogBookmarkBinding binding;
    public final BookmarkDialog dialog;

    public BookmarkSaveListener(Bookmark bookmark, DialogBookmarkBinding binding, BookmarkDialog dialog) {
        this.bookmark = bookmark;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Bookmark bookmark = this.bookmark;
        DialogBookmarkBinding binding = this.binding;
        BookmarkDialog dialog = this.dialog;
        // Throws NullPointerException if the binding or dialog was null at construction, before
        // the bookmark is touched.
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        CharSequence bookText = binding.bookTextLabel.getText();
        String bookTextString;
        // A null label text falls back to an empty string, so the bookmark never gets a null book
        // text.
        if (bookText == null || (bookTextString = bookText.toString()) == null) {
            bookTextString = "";
        }
        bookmark.setBookText(bookTextString);
        Editable text = binding.contentEdit.getText();
        String obj = "";
        if (text != null) {
            String obj2 = text.toString();
            if (obj2 != null) {
                obj = obj2;
            }
        }
        bookmark.setContent(obj);
        Launcher.launch(dialog, null, null, new SaveBookmarkCoroutine(dialog, bookmark, null), 3);
    }
}
