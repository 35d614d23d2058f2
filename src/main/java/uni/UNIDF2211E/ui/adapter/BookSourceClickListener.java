/*
 * Binds one BookSource to its BookNewSourceAdapter as a SourceMorePopup.SourceMoreListener; both
 * references are set once in the constructor and never reassigned afterwards.
 */
package uni.UNIDF2211E.ui.adapter;

import uni.UNIDF2211E.data.entities.BookSource;

import ui.popup.SourceMorePopup;

public final class BookSourceClickListener implements SourceMorePopup.SourceMoreListener {

    public final BookNewSourceAdapter adapter;
    public final BookSource source;

    public BookSourceClickListener(
            BookNewSourceAdapter adapter, BookSource source
    ) {
        super();
        this.adapter = adapter;
        this.source = source;
    }

}
