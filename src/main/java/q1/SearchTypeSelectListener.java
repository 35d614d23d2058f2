package q1;

import app.dialog.SearchTypeDialog;
import app.media.MultiCallbackAdapter;
import uni.UNIDF2211E.ui.book.search.ResultActivity;

/** The result screen's search-type dialog listener: MultiCallbackAdapter's match callback does the work. */
public final class SearchTypeSelectListener implements SearchTypeDialog.OnSearchTypeListener {
    private final MultiCallbackAdapter adapter;

    public SearchTypeSelectListener(ResultActivity activity, SearchTypeDialog dialog) {
        this.adapter = new MultiCallbackAdapter(activity, dialog);
    }

    @Override
    public void onMatchChanged(boolean exact) {
        adapter.onMatchChanged(exact);
    }
}
