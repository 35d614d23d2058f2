/*
 * Carries one target object and a kind code, and acts on the target through whichever callback
 * fires. As a ListenerSet event, kind 0 reports a loaded source from a PlaybackInfo, and any other
 * kind asks a view to refresh. On animation end it flips the activity's fade flag. On an activity
 * result, kind 3 reloads the current book, kind 4 shows an export message, and any other kind
 * treats the result as a chosen font folder.
 */
package app.media;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.documentfile.provider.DocumentFile;

import com.example.flutter_utilapp.R;

import alert.AlertHelper;
import analytics.ReadBookView;
import app.groupmanage.BookSourcePathDialog;
import lang.UnitValue;
import model.ReadBook;
import uni.UNIDF2211E.base.BaseActivity;
import uni.UNIDF2211E.data.entities.Book;
import uni.UNIDF2211E.ui.book.read.FullBaseReadBookActivity;
import uni.UNIDF2211E.ui.book.source.manage.BookSourceActivity;
import uni.UNIDF2211E.ui.document.HandleFileContract;
import uni.UNIDF2211E.ui.font.FontSelectDialog;
import util.ListenerSet;
import app.util.FloatAnimator;
import utils.FragmentPrefs;
import app.util.StringCompare;

public final class ResultDispatcher implements ListenerSet.Event, FloatAnimator.OnAnimationEndListener, ActivityResultCallback {
    public ResultDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void invoke(Object obj) {
        // Only kind 0 reads the target; any other kind ignores it and calls onRefreshRequested on
        // the listener.
        switch (kind) {
            case 0:
                PlaybackInfo playbackInfo = (PlaybackInfo) target;
                ((Player.PlaybackListener) obj).onSourceLoaded(playbackInfo.loadedSource);
                break;
            default:
                ((ReadBookView) obj).onRefreshRequested();
                break;
        }
    }

    @Override
    public final void onAnimationFinished() {
        BaseActivity baseActivity = (BaseActivity) target;
        // XOR with true inverts the flag, so each finished animation swaps the fade direction.
        baseActivity.fadingIn ^= true;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (kind) {
            case 3:
                final FullBaseReadBookActivity baseReadBookActivity = (FullBaseReadBookActivity) target;
                Uri uri = ((HandleFileContract.Result) obj).uri;
                UnitValue handled = null;
                // The book is reloaded only when a URI was returned and a book is open; in every
                // other case the toast is shown.
                if (uri != null) {
                    Book book = ReadBook.book;
                    if (book != null) {
                        baseReadBookActivity.getViewModel().reloadBook(book);
                        handled = UnitValue.INSTANCE;
                    }
                }
                if (handled == null) {
                    ReadBook.INSTANCE.showToast("\u6ca1\u6709\u6743\u9650\u8bbf\u95ee");
                }
                break;
            case 4:
                BookSourceActivity activity = (BookSourceActivity) target;
                Uri data = ((HandleFileContract.Result) obj).uri;
                if (data != null) {
                    // A null URI skips the message, so a cancelled pick does nothing.
                    AlertHelper.showMessage(activity, R.string.export_success, null, new BookSourcePathDialog(data, activity));
                    break;
                }
                break;
            default:
                FontSelectDialog fontSelectDialog = (FontSelectDialog) target;
                Uri data2 = ((HandleFileContract.Result) obj).uri;
                if (data2 != null) {
                    // A tree URI is saved as a string under fontFolder before any loading, so the
                    // preference changes even if neither load below succeeds.
                    if (StringCompare.isTreeUri(data2.toString())) {
                        String uri2 = data2.toString();
                        FragmentPrefs.putString(fontSelectDialog, "fontFolder", uri2);
                        DocumentFile fromTreeUri = DocumentFile.fromTreeUri(fontSelectDialog.requireContext(), data2);
                        if (fromTreeUri != null) {
                            fontSelectDialog.loadFontFolder(fromTreeUri);
                            break;
                        } else {
                            Context context = fontSelectDialog.requireContext();
                            String folderPath = app.util.DpAndPathUtils.uriToPath(context, data2);
                            if (folderPath != null) {
                                fontSelectDialog.loadFontPath(folderPath);
                                break;
                            }
                        }
                    } else {
                        // A non-tree URI uses its raw path, and it is saved and loaded only when
                        // that path is non-null.
                        String path = data2.getPath();
                        if (path != null) {
                            FragmentPrefs.putString(fontSelectDialog, "fontFolder", path);
                            fontSelectDialog.loadFontPath(path);
                            break;
                        }
                    }
                }
                break;
        }
    }

    public final int kind;
    public final Object target;
}
