/*
 * Binds item_bookshelf_grid, a FrameLayout grid cell with a cover, name and progress texts, read
 * and update icons, download widgets and a selection layer. The only factory is inflate(inflater,
 * parent), which inflates the cell without attaching it. It then resolves each required child id
 * in a fixed order inside a labelled block. The first absent id breaks out and is reported by
 * resource name in a NullPointerException. When all ids are found, the views go to the public
 * constructor, and callers fill the cell through the fields. Nothing here adds the cell to parent;
 * the caller attaches getRoot itself.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cunoraz.gifview.library.GifView;
import com.example.flutter_utilapp.R;
import com.lihang.ShadowLayout;

import uni.UNIDF2211E.lib.theme.view.ThemeProgressBar;
import uni.UNIDF2211E.ui.widget.anima.RotateLoading;
import uni.UNIDF2211E.widget.NiceImageView;

/**
 * uni.UNIDF2211E.databinding.ItemBookshelfGridBinding
 */
public final class ItemBookshelfGridBinding implements ViewBinding {

    /**
     * The inflated item_bookshelf_grid root, cast to FrameLayout during inflate.
     */
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Bound to the view with id fl_grid_download.
     */
    @NonNull
    public final LinearLayout downloadLayout;
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Bound to the view with id fl_select.
     */
    @NonNull
    public final FrameLayout selectLayout;
    /**
     * Bound to the ImageView with id fl_select_bac.
     */
    @NonNull
    public final ImageView selectBackground;
    /**
     * Bound to the NiceImageView with id iv_cover.
     */
    @NonNull
    public final NiceImageView coverImage;
    /**
     * Bound to the view with id progressBar.
     */
    @NonNull
    public final ThemeProgressBar progressBar;
    /**
     * Bound to the view with id rl_loading.
     */
    @NonNull
    public final RotateLoading loadingView;
    /**
     * Bound to the TextView with id tv_download.
     */
    @NonNull
    public final TextView downloadText;
    /**
     * Bound to the TextView with id tv_download_now.
     */
    @NonNull
    public final TextView downloadNowText;
    /**
     * Bound to the ImageView with id tv_gengxin_to.
     */
    @NonNull
    public final ImageView updateIcon;
    /**
     * Bound to the TextView with id tv_name.
     */
    @NonNull
    public final TextView nameText;
    /**
     * Bound to the TextView with id tv_progress.
     */
    @NonNull
    public final TextView progressText;
    /**
     * Bound to the ImageView with id tv_read_to.
     */
    @NonNull
    public final ImageView readIcon;
    /**
     * Bound to the ImageView with id vw_grid_select.
     */
    @NonNull
    public final ImageView selectView;

    /**
     * Stores each argument as given and checks none. Many parameters share a type, for example six
     * ImageView or TextView slots in a row, so a swap compiles silently; direct callers must
     * follow this exact order.
     */
    public ItemBookshelfGridBinding(
                                     @NonNull FrameLayout rootLayout,
                                     @NonNull LinearLayout downloadLayout,
                                     @NonNull FrameLayout frameLayout,
                                     @NonNull FrameLayout selectLayout,
                                     @NonNull ImageView selectBackground,
                                     @NonNull NiceImageView coverImage,
                                     @NonNull ThemeProgressBar progressBar,
                                     @NonNull RotateLoading loadingView,
                                     @NonNull TextView downloadText,
                                     @NonNull TextView downloadNowText,
                                     @NonNull ImageView updateIcon,
                                     @NonNull TextView nameText,
                                     @NonNull TextView progressText,
                                     @NonNull ImageView readIcon,
                                     @NonNull ImageView selectView) {
        this.rootLayout = rootLayout;
        this.downloadLayout = downloadLayout;
        this.frameLayout = frameLayout;
        this.selectLayout = selectLayout;
        this.selectBackground = selectBackground;
        this.coverImage = coverImage;
        this.progressBar = progressBar;
        this.loadingView = loadingView;
        this.downloadText = downloadText;
        this.downloadNowText = downloadNowText;
        this.updateIcon = updateIcon;
        this.nameText = nameText;
        this.progressText = progressText;
        this.readIcon = readIcon;
        this.selectView = selectView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * There is no bind method or attach flag; the parent only supplies layout params for the cell.
     */
    @NonNull
    public static ItemBookshelfGridBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent) {
        // attachToRoot false makes inflate return the cell itself, which the lookups below search.
        View rootView = inflater.inflate(R.layout.item_bookshelf_grid, parent, false);

        // Updated before each lookup so that, after a break, it still holds the id that failed.
        int id;
        // Every failed lookup breaks out of this block; the return inside is reached only when
        // each id has resolved.
        missingId: {
            // id: fl_grid_download
            id = R.id.fl_grid_download;
            // find view.
            LinearLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
            // fl_grid_download is checked first, so when it is absent no later id is examined.
            if (downloadLayout == null) {
                break missingId;
            }

            // For layout: <FrameLayout>
            FrameLayout rootLayout = (FrameLayout) rootView;

            // id: fl_select
            id = R.id.fl_select;
            // find view.
            FrameLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
            // The root cast just above sits between lookups, so a root that is not a FrameLayout
            // throws ClassCastException after fl_grid_download was found but before fl_select is
            // checked.
            if (selectLayout == null) {
                break missingId;
            }

            // id: fl_select_bac
            id = R.id.fl_select_bac;
            // find view.
            ImageView selectBackground = ViewBindings.findChildViewById(rootView, id);
            if (selectBackground == null) {
                break missingId;
            }

            // id: iv_cover
            id = R.id.iv_cover;
            // find view.
            NiceImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            // findChildViewById returns the view cast to the declared type, so a view of another
            // class under iv_cover throws ClassCastException at the assignment above.
            if (coverImage == null) {
                break missingId;
            }

            // id: iv_download
            id = R.id.iv_download;
            // find view.
            GifView loadingViewOld = ViewBindings.findChildViewById(rootView, id);
            if (loadingViewOld == null) {
                break missingId;
            }

            // id: progressBar
            id = R.id.progressBar;
            // find view.
            ThemeProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            // progressBar is looked up only after iv_download has passed, so the order of checks
            // decides which absent id is reported.
            if (progressBar == null) {
                break missingId;
            }

            // id: rl_loading
            id = R.id.rl_loading;
            // find view.
            RotateLoading loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // id: sl_bottom
            id = R.id.sl_bottom;
            // find view.
            ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
            if (shadowLayout == null) {
                break missingId;
            }

            // id: tv_author
            id = R.id.tv_author;
            // find view.
            TextView authorText = ViewBindings.findChildViewById(rootView, id);
            if (authorText == null) {
                break missingId;
            }

            // id: tv_download
            id = R.id.tv_download;
            // find view.
            TextView downloadText = ViewBindings.findChildViewById(rootView, id);
            if (downloadText == null) {
                break missingId;
            }

            // id: tv_download_now
            id = R.id.tv_download_now;
            // find view.
            TextView downloadNowText = ViewBindings.findChildViewById(rootView, id);
            if (downloadNowText == null) {
                break missingId;
            }

            // id: tv_gengxin_to
            id = R.id.tv_gengxin_to;
            // find view.
            ImageView updateIcon = ViewBindings.findChildViewById(rootView, id);
            // tv_gengxin_to must be an ImageView in the layout; a TextView there would fail at the
            // assignment above with ClassCastException.
            if (updateIcon == null) {
                break missingId;
            }

            // id: tv_name
            id = R.id.tv_name;
            // find view.
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            // For example, if tv_name and tv_progress are both absent, the break happens here with
            // id set to tv_name, so the message ends in ":id/tv_name".
            if (nameText == null) {
                break missingId;
            }

            // id: tv_progress
            id = R.id.tv_progress;
            // find view.
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            // id: tv_read_to
            id = R.id.tv_read_to;
            // find view.
            ImageView readIcon = ViewBindings.findChildViewById(rootView, id);
            // tv_read_to must likewise be an ImageView, or the assignment above throws
            // ClassCastException.
            if (readIcon == null) {
                break missingId;
            }

            // id: vw_grid_select
            id = R.id.vw_grid_select;
            // find view.
            ImageView selectView = ViewBindings.findChildViewById(rootView, id);
            // Last check: passing it means every id in the sequence resolved.
            if (selectView == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly.
            return new ItemBookshelfGridBinding(rootLayout, downloadLayout, rootLayout, selectLayout,
                    selectBackground, coverImage, progressBar, loadingView, downloadText, downloadNowText,
                    updateIcon, nameText, progressText, readIcon, selectView);
        }

        // found a missing id.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break; getResourceName turns the failing id into
        // "package:id/name" for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
