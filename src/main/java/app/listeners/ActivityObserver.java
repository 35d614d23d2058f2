/*
 * Reacts to LiveData changes for three screens, picked by the branch fixed at construction. Branch
 * 0 swaps the continue and stop icons on the source-change screen from a Boolean search flag.
 * Branch 1 ignores the value and starts audio once when the reader was opened with the isAudio
 * extra. Any other branch takes an HTML string, adds a stylesheet and loads it into the RSS
 * activity's WebView.
 */
package app.listeners;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import text.StringUtils;
import text.TextPattern;
import uni.UNIDF2211E.base.VMFullBaseActivity;
import uni.UNIDF2211E.data.entities.RssArticle;
import uni.UNIDF2211E.data.entities.RssSource;
import uni.UNIDF2211E.ui.book.changesource.ChangeSourceActivity;
import uni.UNIDF2211E.ui.book.read.ReadBookActivity;
import uni.UNIDF2211E.ui.rss.read.ReadRssActivity;
import uni.UNIDF2211E.ui.rss.read.ReadRssViewModel;
import uni.UNIDF2211E.utils.ViewExtensionsKt;
import app.net.UrlUtils;

public final class ActivityObserver implements Observer {
    public final int branch;
    /**
     * Held as the common base type and cast to the concrete activity that the branch expects.
     */
    public final VMFullBaseActivity activity;

    public ActivityObserver(VMFullBaseActivity vMFullBaseActivity, int n10) {
        this.branch = n10;
        this.activity = vMFullBaseActivity;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.branch) {
            case 0: {
                ChangeSourceActivity sourceActivity = (ChangeSourceActivity) this.activity;
                Boolean searching = (Boolean) object;
                // Null is treated like false, so a missing value shows the continue icon and hides
                // the stop spinner.
                if (Boolean.TRUE.equals(searching)) {
                    ImageView ivContinue = sourceActivity.getBinding().ivContinue;
                    ViewExtensionsKt.gone(ivContinue);
                    ProgressBar ivStop = sourceActivity.getBinding().ivStop;
                    ViewExtensionsKt.visible(ivStop);
                } else {
                    ImageView ivContinue = sourceActivity.getBinding().ivContinue;
                    ViewExtensionsKt.visible(ivContinue);
                    ProgressBar ivStop = sourceActivity.getBinding().ivStop;
                    ViewExtensionsKt.gone(ivStop);
                }
                return;
            }
            case 1: {
                ReadBookActivity readActivity = (ReadBookActivity) this.activity;
                if (readActivity.getIntent().getBooleanExtra("isAudio", false)) {
                    readActivity.startAudio();
                    // Removing the extra after starting means later emissions to this observer
                    // find it false and do not start audio again.
                    readActivity.getIntent().removeExtra("isAudio");
                }
                return;
            }
            default: {
                ReadRssActivity rssActivity = (ReadRssActivity) this.activity;
                String content = (String) object;
                RssArticle article = rssActivity.getViewModel().rssArticle;
                // Without an article nothing is loaded, and the WebView keeps whatever it showed
                // before.
                if (article != null) {
                    rssActivity.applyWebSettings();
                    // The link is resolved against the article's origin; the result is used as the
                    // history URL and, when enabled, as the base URL.
                    String url = UrlUtils.resolveUrl(article.getOrigin(), article.getLink());
                    ReadRssViewModel model = rssActivity.getViewModel();
                    RssSource source = model.rssSource;
                    String style;
                    if (source != null) {
                        style = source.getStyle();
                    } else {
                        style = null;
                    }
                    // A non-empty source style wins and is wrapped in its own style tag;
                    // trimIndent removes the common leading indentation of the template.
                    if (style != null && style.length() != 0) {
                        RssSource styleSource = model.rssSource;
                        content = StringUtils.trimIndent("\n                    <style>\n                        "
                                + (styleSource != null ? styleSource.getStyle() : null)
                                + "\n                    </style>\n                    " + content + "\n                ");
                    } else if (!new TextPattern("<style>").containsMatchIn(content)) {
                        // Without a style of its own, keep media and text within the page width
                        content = StringUtils.trimIndent("\n                    <style>\n                        img{max-width:100% !important; width:auto; height:auto;}\n                        video{object-fit:fill; max-width:100% !important; width:auto; height:auto;}\n                        body{word-wrap:break-word; height:auto;max-width: 100%; width:auto;}\n                    </style>\n                    "
                                + content + "\n                ");
                    }
                    RssSource currentSource = rssActivity.getViewModel().rssSource;
                    // With loadWithBaseUrl set, relative links resolve against the article URL;
                    // otherwise the base is null and the charset is also given in the MIME type.
                    if (currentSource != null && currentSource.getLoadWithBaseUrl()) {
                        rssActivity.getBinding().webView.loadDataWithBaseURL(url, content, "text/html", "utf-8", url);
                    } else {
                        rssActivity.getBinding().webView.loadDataWithBaseURL(null, content, "text/html;charset=utf-8", "utf-8", url);
                    }
                }
                return;
            }
        }
    }
}
