/*
 * Starts deletion of one bookmark from the bookmark dialog: the captured dialog, index and
 * bookmark are handed to a DeleteBookmarkTask, launched with the dialog as its owner.
 */
package app.bookmark.tasks;

import android.view.View;

import coroutines.Launcher;
import uni.UNIDF2211E.data.entities.Bookmark;
import uni.UNIDF2211E.ui.book.bookmark.BookmarkDialog;

public final class DeleteBookmarkClickListener implements View.OnClickListener {


    public final BookmarkDialog dialog;
    public final int index;
    public final Bookmark bookmark;

    public DeleteBookmarkClickListener(BookmarkDialog dialog, int index, Bookmark bookmark) {
        this.dialog = dialog;
        this.index = index;
        this.bookmark = bookmark;
    }

    @Override
    public final void onClick(View v) {
        BookmarkDialog dialog = this.dialog;
        int index = this.index;
        Bookmark bookmark = this.bookmark;
        Launcher.launch(dialog, null, null, new DeleteBookmarkTask(dialog, index, bookmark, null), 3);
    }


}
