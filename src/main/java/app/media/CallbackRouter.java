/*
 * A single class that serves as the callback for many screens. Each instance holds a target and a
 * kind number. Each interface method casts target to the type it expects and, where it has several
 * cases, picks its behaviour by kind. Callers must pair kind and target to suit the method that
 * will run, since a mismatched target fails with a ClassCastException. convert decodes an HTTP
 * response body to a String by trying a chain of charset sources in order.
 */
package app.media;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import retrofit2.Converter;

import prefs.AppPrefs;
import decoding.CharsetDetector;
import decoding.ResponseConfig;
import app.dialog.ImportRuleDialog;
import app.media.f1_2;
import app.media.i1_2;
import cache.CacheConfirmListener;
import tasks.ActivityResultTask;
import app.util.ConfigUtils;
import app.util.DialogShower;
import app.util.FloatAnimator;
import app.util.PrefsUtils;
import uni.UNIDF2211E.App;
import uni.UNIDF2211E.base.BaseFragment;
import uni.UNIDF2211E.base.BaseListAdapter;
import uni.UNIDF2211E.base.BaseViewModel;
import uni.UNIDF2211E.ui.association.ImportRssSourceDialog;
import uni.UNIDF2211E.ui.book.read.FullBaseReadBookActivity;
import uni.UNIDF2211E.ui.book.read.ReadBookActivity;
import uni.UNIDF2211E.ui.book.read.ReadBookViewModel;
import uni.UNIDF2211E.ui.book.read.config.ReadSettingDialog;
import uni.UNIDF2211E.ui.book.search.SearchActivity;
import uni.UNIDF2211E.ui.config.ReadSettingActivity;
import uni.UNIDF2211E.ui.config.SettingActivity;
import uni.UNIDF2211E.ui.config.StyleActivity;
import uni.UNIDF2211E.ui.document.HandleFileContract;
import uni.UNIDF2211E.ui.main.fenlei.SubAllTypeCategoryFragment;
import uni.UNIDF2211E.ui.rss.article.RssArticlesFragment;
import uni.UNIDF2211E.ui.rss.source.manage.RssSourceActivity;
import uni.UNIDF2211E.widget.SwitchButton;

public class CallbackRouter implements f3.p_2.a, FloatAnimator.OnAnimationEndListener, Converter, ActivityResultCallback, BaseListAdapter.OnItemClickListener, ImportRuleDialog.OnImportRuleListener, SwipeRefreshLayout.OnRefreshListener, SwitchButton.OnCheckedChangeListener {
    /**
     * Selects the case in onCheckedChanged, invoke and onActivityResult; methods with a single
     * behaviour ignore it.
     */
    public final int kind;
    /**
     * Receiver of the callback; its expected type depends on the method that runs and on kind.
     */
    public final Object target;

    /**
     * Pairs with EventRouter.onValueUpdate, which reads isAttached to decide whether to mirror
     * each animated value.
     */
    @Override
    public void onAnimationFinished() {
        BaseFragment fragment = (BaseFragment) this.target;
        // Flip the flag that decides the direction of the next alpha animation
        fragment.isAttached = !fragment.isAttached;
    }

    @Override
    public void onCheckedChanged(boolean checked) {
        // Kinds 0 to 2 each name their screen, and any other kind is treated as the style screen.
        // Kind 2 and the default case write the same immNavigationBar key and then rebuild their
        // screen.
        switch (this.kind) {
            case 0: {
                ReadSettingDialog readSettingDialog = (ReadSettingDialog) this.target;
                App app2 = App.instance;
                Intrinsics.checkNotNull(app2);
                // Records the new switch value as an analytics event before storing the
                // preference.
                MobclickAgent.onEvent(app2, "SETTINGS_READ_VOLUME", String.valueOf(checked));
                ConfigUtils.putPrefBoolean(readSettingDialog, "volumeKeyPage", checked);
                return;
            }
            case 1: {
                ReadSettingActivity readSettingActivity = (ReadSettingActivity) this.target;
                PrefsUtils.putPrefBoolean(readSettingActivity, "volumeKeyPageOnPlay", checked);
                return;
            }
            case 2: {
                SettingActivity settingActivity = (SettingActivity) this.target;
                App app = App.instance;
                Intrinsics.checkNotNull(app);
                MobclickAgent.onEvent(app, "MY_SETTINGS_NAVIGATION_CLICK", String.valueOf(checked));
                PrefsUtils.putPrefBoolean(settingActivity, "immNavigationBar", checked);
                settingActivity.sendRecreateEvent();
                return;
            }
            default: {
                StyleActivity nightModeActivity = (StyleActivity) this.target;
                App app2 = App.instance;
                Intrinsics.checkNotNull(app2);
                MobclickAgent.onEvent(app2, "MY_SETTINGS_NAVIGATION_CLICK", String.valueOf(checked));
                PrefsUtils.putPrefBoolean(nightModeActivity, "immNavigationBar", checked);
                nightModeActivity.postRecreate();
                return;
            }
        }
    }

    /**
     * Decodes with the first charset found, in this order: the configured charsetName, the
     * Content-Type header, an encoding declared in the first markup node, a meta tag, and finally
     * byte detection.
     */
    @Override
    public Object convert(Object obj) throws IOException {
        ResponseConfig responseConfig = (ResponseConfig) this.target;
        ResponseBody responseBody = (ResponseBody) obj;
        byte[] bytes = responseBody.bytes();
        // Strip a leading byte order mark
        boolean hasBom = bytes.length > 3 && bytes[0] == CacheConfirmListener.utf8Bom[0] && bytes[1] == CacheConfirmListener.utf8Bom[1] && bytes[2] == CacheConfirmListener.utf8Bom[2];
        if (hasBom) {
            byte[] bArr = new byte[bytes.length - 3];
            System.arraycopy(bytes, 3, bArr, 0, bytes.length - 3);
            bytes = bArr;
        }
        // An unknown or unsupported configured name is swallowed by the catch, and decoding falls
        // through to the next source.
        if (!TextUtils.isEmpty(responseConfig.charsetName)) {
            try {
                return new String(bytes, Charset.forName(responseConfig.charsetName));
            } catch (Exception e) {
            }
        }
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            Charset charset = contentType.charset();
            if (charset != null) {
                return new String(bytes, charset);
            }
        }
        // Look for an encoding declared in the markup itself
        String charsetName = null;
        try {
            // The bytes are read as UTF-8 only to search for a declaration. Any exception during
            // the search is swallowed and keeps whatever charsetName was found so far.
            Document parse = Jsoup.parse(new String(bytes, "UTF-8"));
            int encodingIndex = parse.childNode(0).toString().indexOf("encoding");
            // Example: a first node of <?xml version="1.0" encoding="GBK"?> gives the substring
            // encoding="GBK"?>; start is 10 and the next quote is at 13, so the name is GBK. A
            // match at index 0 is not accepted.
            if (encodingIndex > 0) {
                String substring = parse.childNode(0).toString().substring(encodingIndex);
                int start = substring.indexOf('\"') + 1;
                charsetName = substring.substring(start, substring.indexOf('\"', start));
            } else {
                Iterator<Element> it = parse.getElementsByTag("meta").iterator();
                while (it.hasNext()) {
                    Element next = it.next();
                    String attr = next.attr("content");
                    String attr2 = next.attr("http-equiv");
                    String attr3 = next.attr("charset");
                    // A meta charset attribute wins at once; otherwise a meta whose http-equiv is
                    // content-type supplies the name from its content.
                    if (!attr3.isEmpty() && !TextUtils.isEmpty(attr3)) {
                        charsetName = attr3;
                        break;
                    } else if (attr2.toLowerCase().equals("content-type")) {
                        String metaCharset;
                        if (attr.toLowerCase().contains("charset")) {
                            // Skips the seven letters of charset plus one separator: content
                            // text/html; charset=gbk yields gbk.
                            metaCharset = attr.substring(attr.toLowerCase().indexOf("charset") + 8);
                        } else {
                            int semicolon = attr.indexOf(";");
                            // Without the word charset, the text after the first semicolon is
                            // taken; if there is no semicolon the result is empty and the loop
                            // keeps searching.
                            metaCharset = semicolon >= 0 ? attr.substring(semicolon + 1) : "";
                        }
                        if (!TextUtils.isEmpty(metaCharset)) {
                            charsetName = metaCharset;
                            break;
                        }
                    }
                }
            }
        } catch (Exception unused) {
        }
        if (charsetName == null) {
            // Guess the charset from at most the first 2000 bytes
            int length = bytes.length > 2000 ? 2000 : bytes.length;
            byte[] bArr = new byte[length];
            System.arraycopy(bytes, 0, bArr, 0, length);
            CharsetDetector charsetDetector = new CharsetDetector();
            String str = CharsetDetector.charsetNames[charsetDetector.detect(bArr)];
            // A leading 0xFF byte starts a little-endian UTF-16 byte order mark, so a Unicode
            // guess with that first byte is read as UTF-16LE.
            charsetName = "Unicode".equals(str) && bArr[0] == -1 ? "UTF-16LE" : str;
        }
        // A name found in the markup that Java does not support throws here, and no further source
        // is tried.
        return new String(bytes, Charset.forName(charsetName));
    }

    /**
     * Starts a search for the clicked book's name; position must be a valid index into books.
     */
    @Override
    public void onItemClick(int position) {
        SubAllTypeCategoryFragment subAllTypeCategoryFragment = (SubAllTypeCategoryFragment) this.target;
        SearchActivity.Launcher launcher = SearchActivity.launcher;
        Context requireContext = subAllTypeCategoryFragment.requireContext();
        launcher.start(requireContext, subAllTypeCategoryFragment.books.get(position).getName(), Boolean.TRUE);
    }

    @Override
    public void invoke(Object obj) {
        // Kind 0 hands L the n field of the stored f1_2; any other kind calls r() on the argument.
        switch (this.kind) {
            case 0: {
                f1_2 info = (f1_2) this.target;
                ((i1_2.b_2) obj).L(info.n);
                return;
            }
            default:
                ((r1.j0_2) obj).r();
                return;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        // Kind 4 and the default case tolerate a null result; kind 5 expects a non-null contract
        // result and checks only its uri.
        switch (this.kind) {
            case 4: {
                FullBaseReadBookActivity fullBaseReadBookActivity = (ReadBookActivity) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK; any other result, including a cancel, does nothing.
                if (activityResult != null && activityResult.getResultCode() == -1) {
                    ReadBookViewModel viewModel = fullBaseReadBookActivity.getReadViewModel();
                    BaseViewModel.launch(viewModel, null, null, new ActivityResultTask(null), 3, null);
                }
                return;
            }
            case 5: {
                SettingActivity settingActivity = (SettingActivity) this.target;
                HandleFileContract.Result result = (HandleFileContract.Result) obj;
                Uri uri = result.uri;
                if (uri != null) {
                    AppPrefs appPrefs = AppPrefs.INSTANCE;
                    appPrefs.setBackupPath(uri.toString());
                    // Shows the path as read back from prefs, or an empty string when that read
                    // returns null.
                    settingActivity.getBinding().tvBackupPath.setText(appPrefs.getBackupPath() == null ? "" : appPrefs.getBackupPath());
                }
                return;
            }
            default: {
                RssSourceActivity rssSourceActivity = (RssSourceActivity) this.target;
                String str = (String) obj;
                if (str != null) {
                    DialogShower.show(rssSourceActivity, new ImportRssSourceDialog(str, false));
                }
                return;
            }
        }
    }

    @Override
    public void onRefresh() {
        RssArticlesFragment rssArticlesFragment = (RssArticlesFragment) this.target;
        rssArticlesFragment.refreshArticles();
    }

    /**
     * The argument order is target first, then kind.
     */
    public CallbackRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
