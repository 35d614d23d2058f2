/*
 * Groups a LinearLayout root with a RecyclerView book list, a SelectActionBar and a TitleBar, all
 * supplied by the caller through the constructor. This class has no inflate or bind, so whoever
 * builds it must already have found the views. getRoot returns the root as a plain View.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.ui.widget.SelectActionBar;
import uni.UNIDF2211E.ui.widget.TitleBar;

public final class ActivityArrangeBookBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView bookList;

    @NonNull
    public final SelectActionBar selectActionBar;

    @NonNull
    public final TitleBar titleBar;

    public ActivityArrangeBookBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView bookList, @NonNull SelectActionBar selectActionBar,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.bookList = bookList;
        this.selectActionBar = selectActionBar;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
