/*
 * Saves edits from the bookmark dialog: each click copies the label text and the content field
 * into the captured bookmark, then launches a SaveBookmarkTask with the dialog, index and updated
 * bookmark. The bookmark object is changed in place before the task starts, so the task receives
 * the edited values.
 */
package app.bookmark.tasks;

import android.text.Editable;
import android.view.View;

import coroutines.Launcher;
import uni.UNIDF2211E.data.entities.Bookmark;
import uni.UNIDF2211E.databinding.DialogBookmarkBinding;
import uni.UNIDF2211E.ui.book.bookmark.BookmarkDialog;

public final class SaveBookmarkClickListener implements View.OnClickListener {


    public final Bookmark bookmark;
    public final DialogBookmarkBinding binding;
    public final BookmarkDialog dialog;
    public final int index;

    public SaveBookmarkClickListener(Bookmark bookmark, DialogBookmarkBinding binding, BookmarkDialog dialog, int index) {
        this.bookmark = bookmark;
        this.binding = binding;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        BookmarkDialog dialog = this.dialog;
        int index = this.index;
        Bookmark bookmark = this.bookmark;
        DialogBookmarkBinding binding = this.binding;
        // A null label text becomes an empty string; appending "" to a non-null text leaves it
        // unchanged.
        String bookText = binding.bookTextLabel.getText() == null ? "" : binding.bookTextLabel.getText().toString() + "";
        bookmark.setBookText(bookText);
        Editable text = binding.contentEdit.getText();
        String content = text != null ? text.toString() : null;
        // Content taken from a null Editable is also saved as an empty string rather than null.
        if (content == null) {
            content = "";
        }
        bookmark.setContent(content);
        Launcher.launch(dialog, null, null, new SaveBookmarkTask(dialog, index, bookmark, null), 3);
    }


}
