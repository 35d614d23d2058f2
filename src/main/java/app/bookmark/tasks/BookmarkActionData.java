/*
 * Holds the activity, list position and bookmark for one bookmark row, and serves as a delete
 * popup's listener so the popup's click handler can read them back.
 */
package app.bookmark.tasks;

import ui.popup.DeletePopup;

import uni.UNIDF2211E.data.entities.Bookmark;
import uni.UNIDF2211E.ui.book.bookmark.AllBookmarkActivity;

public final class BookmarkActionData implements DeletePopup.DeleteListener {
    public final AllBookmarkActivity activity;
    public final int position;
    public final Bookmark bookmark;

    public BookmarkActionData(AllBookmarkActivity activity, int position, Bookmark bookmark) {
        this.activity = activity;
        this.position = position;
        this.bookmark = bookmark;
    }
}
