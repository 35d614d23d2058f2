/*
 * Holds the views of a LinearLayout screen with a title bar and a WebView. Instances come only
 * from the public constructor, since this class has no inflate or bind. getRoot returns the
 * LinearLayout passed in.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.ui.widget.TitleBar;

/**
 * uni.UNIDF2211E.databinding.FragmentWebViewLoginBinding
 */
public final class FragmentWebViewLoginBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final WebView webView;

    public FragmentWebViewLoginBinding(
                                        @NonNull LinearLayout rootLayout,
                                        @NonNull TitleBar titleBar,
                                        @NonNull WebView webView) {
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
