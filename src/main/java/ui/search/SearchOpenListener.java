/*
 * Shared click handler that opens the search screen from any view, starting SearchActivity through
 * its launcher with the application instance, an empty string and TRUE.
 */
package ui.search;

import android.view.View;



import kotlin.jvm.internal.Intrinsics;
import uni.UNIDF2211E.App;
import uni.UNIDF2211E.ui.book.search.SearchActivity;
import uni.UNIDF2211E.ui.main.jingxuan.JingXuanFragment;

public final class SearchOpenListener implements View.OnClickListener {
    public static final SearchOpenListener INSTANCE = new SearchOpenListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchActivity.Launcher launcher = SearchActivity.launcher;
        App instance = App.instance;
        // Throws if App.instance is still null when the click arrives.
        Intrinsics.checkNotNull(instance);
        launcher.start(instance, "", Boolean.TRUE);
    }
}
