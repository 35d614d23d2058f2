package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the search screen: the input box, the history and result lists, and the empty
 * and progress layouts.
 */
public final class ActivityBookSearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final AppCompatImageView clearImage;

    @NonNull
    public final AppCompatImageView scanImage;

    @NonNull
    public final LinearLayout historyLayout;

    @NonNull
    public final LinearLayout resultLayout;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final LinearLayout progressLayout;

    @NonNull
    public final ImageView loadingImage;

    @NonNull
    public final TextView historyTitleText;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView moreText;

    /**
     * This constructor takes many parameters of repeated types: five LinearLayouts, three
     * AppCompatImageViews, two RecyclerViews and four TextViews. Each field is matched by
     * position, so any change to the order must be made in every caller too.
     */
    public ActivityBookSearchBinding(@NonNull LinearLayout rootView,
            @NonNull EditText searchEdit, @NonNull AppCompatImageView backImage,
            @NonNull AppCompatImageView clearImage, @NonNull AppCompatImageView scanImage,
            @NonNull LinearLayout historyLayout, @NonNull LinearLayout resultLayout,
            @NonNull LinearLayout emptyLayout, @NonNull RecyclerView historyList,
            @NonNull RecyclerView resultList, @NonNull TextView hintText,
            @NonNull LinearLayout progressLayout, @NonNull ImageView loadingImage,
            @NonNull TextView historyTitleText, @NonNull TextView cancelText,
            @NonNull TextView moreText) {
        this.rootView = rootView;
        this.searchEdit = searchEdit;
        this.backImage = backImage;
        this.clearImage = clearImage;
        this.scanImage = scanImage;
        this.historyLayout = historyLayout;
        this.resultLayout = resultLayout;
        this.emptyLayout = emptyLayout;
        this.historyList = historyList;
        this.resultList = resultList;
        this.hintText = hintText;
        this.progressLayout = progressLayout;
        this.loadingImage = loadingImage;
        this.historyTitleText = historyTitleText;
        this.cancelText = cancelText;
        this.moreText = moreText;
    }

    /**
     * Returns rootView, the outer LinearLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
