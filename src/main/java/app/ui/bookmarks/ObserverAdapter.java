/*
 * Routes a lifecycle observer change to one of two screens, chosen by kind: kind 0 refreshes a
 * bookmark fragment, and every other kind loads a parsed URL into an RSS reader's web view. The
 * target must match its kind, or the cast throws ClassCastException.
 */
package app.ui.bookmarks;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import uni.UNIDF2211E.data.entities.Book;
import uni.UNIDF2211E.model.old.AnalyzeUrl;
import uni.UNIDF2211E.ui.book.toc.BookmarkFragment;
import uni.UNIDF2211E.ui.rss.read.ReadRssActivity;

public final class ObserverAdapter implements Observer {
    public final int kind;
    public final Object target;

    public ObserverAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                BookmarkFragment bookmarkFragment = (BookmarkFragment) this.target;
                Book book = (Book) obj;
                Intrinsics.checkNotNullParameter(bookmarkFragment, "this$0");
                bookmarkFragment.refreshBookmarks();
                return;
            default:
                ReadRssActivity readRssActivity = (ReadRssActivity) this.target;
                AnalyzeUrl analyzeUrl = (AnalyzeUrl) obj;
                Intrinsics.checkNotNullParameter(readRssActivity, "this$0");
                // prepareWebView runs before loadUrl so the view is set up before the emitted URL
                // is requested with its header map.
                readRssActivity.prepareWebView();
                readRssActivity.getBinding().webView.loadUrl(analyzeUrl.getUrl(), analyzeUrl.getHeaderMap());
                return;
        }
    }
}
