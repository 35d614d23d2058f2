/*
 * One object serves as the callback for many interfaces, and each method casts the stored target
 * to the type that method expects. Only attachCompleter and onActivityResult read mode to choose a
 * branch. The other callbacks ignore mode, so an instance must be built with a target whose type
 * matches the callback that will be called, or the cast throws. The activity result branches read
 * a HandleFileContract.Result. When its uri is null they return without action.
 */
package app.callback;

import android.content.Context;
import android.net.Uri;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.alibaba.fastjson.JSON;


import f3.p_2;


import i2.r_2;



import app.util.DialogShower;
import app.util.FileUtils;
import app.util.FloatAnimator;
import kotlin.jvm.internal.Intrinsics;
import util.Recorder;
import app.util.SnackUtils;

import q1.f1_2;
import q1.i1_2;
import q1.m0_2;

import x6.n_2;
import x6.o_2;

import uni.UNIDF2211E.base.BaseActivity;
import uni.UNIDF2211E.base.BaseListAdapter;
import uni.UNIDF2211E.data.bean.ConfigBean;
import uni.UNIDF2211E.ui.association.ImportBookSourceDialog;
import uni.UNIDF2211E.ui.book.search.SearchActivity;
import uni.UNIDF2211E.ui.book.source.manage.BookSourceActivity;
import uni.UNIDF2211E.ui.browser.WebViewActivity;
import uni.UNIDF2211E.ui.browser.WebViewModel;
import uni.UNIDF2211E.ui.document.HandleFileContract;
import uni.UNIDF2211E.ui.main.bookshelf.BookshelfViewModel;
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BooksFragment;
import uni.UNIDF2211E.ui.main.fenlei.FenLeiMaleFragment;

public final class MultiCallback implements CallbackToFutureAdapter.Resolver, p_2.a, r_2.g_2, FloatAnimator.OnValueUpdateListener, x6.o_2, ActivityResultCallback, BaseListAdapter.OnSearchItemClickListener {
    /**
     * Read only by attachCompleter (0 versus any other) and onActivityResult (7, 8, or any other).
     */
    public final int mode;
    /**
     * Cast per callback, so its real type must match whichever interface method the caller
     * invokes.
     */
    public final Object target;

    public MultiCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (mode) {
            case 0:
                return Camera2CameraControl.f((Camera2CameraControl) target, completer);
            default:
                // Any mode other than 0 treats target as a k4.a and hands it to Futures.a with the
                // completer.
                return Futures.a((k4.a) target, completer);
        }
    }

    @Override
    public final int c(Object obj) {
        m0_2 item = (m0_2) target;
        i2.n_2 candidate = (i2.n_2) obj;
        try {
            // Maps the outcome to three values: 1 when e accepts the item, 0 when it rejects it,
            // and -1 when e throws r_2.c. Other exceptions propagate.
            return candidate.e(item) ? 1 : 0;
        } catch (r_2.c ignored) {
            return -1;
        }
    }

    @Override
    public final void invoke(Object obj) {
        f1_2 state = (f1_2) target;
        i1_2.b_2 listener = (i1_2.b_2) obj;
        q1.p_2 info = state.f;
        listener.K();
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.mode) {
            case 7:
                BookSourceActivity bookSourceActivity = (BookSourceActivity) target;
                HandleFileContract.Result sourceResult = (HandleFileContract.Result) obj;
                Intrinsics.checkNotNullParameter(bookSourceActivity, "this$0");
                Uri uri = sourceResult.uri;
                if (uri != null) {
                    try {
                        // The file read happens inside the try, so a read failure shows a snackbar
                        // prefixed with readTextError: instead of opening the dialog.
                        ImportBookSourceDialog importBookSourceDialog = new ImportBookSourceDialog(FileUtils.readText(uri, bookSourceActivity), false);
                        DialogShower.show(bookSourceActivity, importBookSourceDialog);
                    } catch (Exception e) {
                        SnackUtils.showMessage(bookSourceActivity, "readTextError:" + e.getLocalizedMessage());
                    }
                    return;
                }
                return;
            case 8:
                WebViewActivity webViewActivity = (WebViewActivity) target;
                HandleFileContract.Result saveResult = (HandleFileContract.Result) obj;
                Intrinsics.checkNotNullParameter(webViewActivity, "this$0");
                Uri savedUri = saveResult.uri;
                if (savedUri != null) {
                    // The chosen uri is first recorded under the activity's cacheKey. Then the
                    // view model saves the page at sourceUrl to that uri.
                    Recorder recorder = Recorder.Factory.create(webViewActivity, null, 30);
                    String key = webViewActivity.cacheKey;
                    String uriText = savedUri.toString();
                    Intrinsics.checkNotNullExpressionValue(uriText, "uri.toString()");
                    recorder.put(key, uriText);
                    WebViewModel viewModel = webViewActivity.getViewModel();
                    String source = webViewActivity.sourceUrl;
                    String uriString = savedUri.toString();
                    Intrinsics.checkNotNullExpressionValue(uriString, "uri.toString()");
                    viewModel.saveToUri(source, uriString);
                    return;
                }
                return;
            // Every mode other than 7 and 8 lands here, so target must be a BooksFragment.
            default:
                BooksFragment booksFragment = (BooksFragment) target;
                HandleFileContract.Result importResult = (HandleFileContract.Result) obj;
                Intrinsics.checkNotNullParameter(booksFragment, "this$0");
                try {
                    Uri importUri = importResult.uri;
                    // A null uri means the picker was cancelled, so no message is shown.
                    if (importUri != null) {
                        Context requireContext = booksFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        ((BookshelfViewModel) booksFragment.bookshelfViewModel.getValue()).importBooks(FileUtils.readText(importUri, requireContext), booksFragment.groupId);
                    }
                } catch (Throwable exceptionOrNull) {
                    // Every Throwable is caught rather than thrown, so the message below covers
                    // both read and import failures.
                    String localizedMessage = exceptionOrNull.getLocalizedMessage();
                    // A Throwable with no localized message still produces a snackbar, showing the
                    // literal ERROR.
                    if (localizedMessage == null) {
                        localizedMessage = "ERROR";
                    }
                    SnackUtils.showFragmentMessage(booksFragment, localizedMessage);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSearchItemClick(int position) {
        FenLeiMaleFragment fenLeiMaleFragment = (FenLeiMaleFragment) target;
        Intrinsics.checkNotNullParameter(fenLeiMaleFragment, "this$0");
        SearchActivity.Launcher launcher = SearchActivity.launcher;
        Context requireContext = fenLeiMaleFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // position indexes books directly, so a position outside the list throws instead of
        // starting the search. The book's name becomes the search key.
        launcher.start(requireContext, fenLeiMaleFragment.books.get(position).getName(), Boolean.TRUE);
    }

    @Override
    public final void onValueUpdate(float value) {
        BaseActivity baseActivity = (BaseActivity) target;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        // mirror the value within the range when the fade runs backwards
        if (!baseActivity.fadingIn) {
            // With minAlpha 0.2 and maxAlpha 1.0, an incoming 0.3 becomes 0.9, so the alpha runs
            // from max down to min over the same animation.
            value = (baseActivity.minAlpha + baseActivity.maxAlpha) - value;
        }
        WindowManager.LayoutParams attributes = baseActivity.getWindow().getAttributes();
        attributes.alpha = value;
        // The edited LayoutParams only affect the window once passed back through setAttributes.
        baseActivity.getWindow().setAttributes(attributes);
        baseActivity.getWindow().addFlags(2);
    }

    @Override
    public final void b(n_2 emitter) {
        // target is taken as a JSON string and parsed into one ConfigBean. The emitter gets that
        // single item and then completion. A parse failure throws out of b before either call.
        emitter.onNext(JSON.parseObject((String) target, ConfigBean.class));
        emitter.onComplete();
    }
}
