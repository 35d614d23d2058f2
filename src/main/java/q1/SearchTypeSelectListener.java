/*
 * Passes the result screen and its search-type dialog to MultiCallbackAdapter and adds the
 * dialog's listener interface; all behaviour comes from the superclass.
 */
package q1;

import app.dialog.SearchTypeDialog;
import app.media.MultiCallbackAdapter;
import uni.UNIDF2211E.ui.book.search.ResultActivity;

/** The result screen's search-type dialog listener: a MultiCallbackAdapter, whose match callback does the work. */
public final class SearchTypeSelectListener extends MultiCallbackAdapter implements SearchTypeDialog.OnSearchTypeListener {
    public SearchTypeSelectListener(ResultActivity activity, SearchTypeDialog dialog) {
        super(activity, dialog);
    }
}
