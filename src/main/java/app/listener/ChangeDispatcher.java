/*
 * Routes a changed value to one of two screens by a fixed index. With index 0 the value is a
 * message for an ImportRssSourceDialog: its loading view is hidden and the message is shown. With
 * any other index the value is a book url for a CacheActivity: each adapter row whose book has
 * that url is refreshed. The target and the value must have the types the chosen branch casts to,
 * or the change fails with a ClassCastException.
 */
package app.listener;

import android.widget.TextView;

import androidx.lifecycle.Observer;


import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import uni.UNIDF2211E.data.entities.Book;
import uni.UNIDF2211E.ui.association.ImportRssSourceDialog;
import uni.UNIDF2211E.ui.book.cache.CacheActivity;
import uni.UNIDF2211E.utils.ViewExtensionsKt;

/**
 * Shared observer; the case index selects which screen handles the changed value.
 */
public final class ChangeDispatcher implements Observer {
    /**
     * Only 0 is tested; every other value, negative or large, takes the cache branch.
     */
    public final int caseIndex;
    /**
     * Held as Object and cast on each change, so a wrong pairing shows up only when a value
     * arrives.
     */
    public final Object target;

    public ChangeDispatcher(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.caseIndex;
        if (i == 0) {
            ImportRssSourceDialog importDialog = (ImportRssSourceDialog) this.target;
            String message = (String) obj;
            Intrinsics.checkNotNullParameter(importDialog, "this$0");
            importDialog.getBinding().loadingView.hide();
            TextView textView = importDialog.getBinding().messageView;
            textView.setText(message);
            ViewExtensionsKt.show(textView);
        } else {
            CacheActivity cacheActivity = (CacheActivity) this.target;
            String bookUrl = (String) obj;
            Intrinsics.checkNotNullParameter(cacheActivity, "this$0");
            // Scans the whole list, so several rows with the same url are each refreshed.
            Iterator<Book> iterator = cacheActivity.getAdapter().items.iterator();
            int index = 0;
            // Refresh every row whose book matches the changed url
            while (true) {
                if (iterator.hasNext()) {
                    int nextIndex = index + 1;
                    // index counts up from 0 and can only go negative by overflowing past
                    // Integer.MAX_VALUE; that case throws instead of notifying a bad position.
                    if (index >= 0) {
                        if (Intrinsics.areEqual(iterator.next().getBookUrl(), bookUrl)) {
                            // Passes Boolean.TRUE as the payload, so the adapter's payload-aware
                            // bind receives it for the matching row.
                            cacheActivity.getAdapter().notifyItemChanged(index, Boolean.TRUE);
                        }
                        index = nextIndex;
                    } else {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                } else {
                    return;
                }
            }
        }
    }
}
