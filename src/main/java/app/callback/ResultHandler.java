/*
 * Bundles several unrelated callbacks that share one stored receiver, txt, which each method casts
 * to the type it needs. subscribe parses a JSON search response into SearchBook entries and emits
 * them as one list. onActivityResult uses kind to choose among four actions: loading a cached
 * search result into the reader, saving a picked cover image, storing a chosen folder and starting
 * a background task for it, or importing RSS sources from a file. The remaining methods stop a
 * refresh spinner, hand a completer to camera control, or report a player state to a listener.
 */
package app.callback;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kotlin.ResultKt;
import media.EventListeners;

import app.ui.listeners.FolderPathError;
import app.ui.listeners.FolderPathSuccess;
import app.ui.listeners.FolderPathTask;
import app.ui.listeners.FolderUriError;
import app.ui.listeners.FolderUriSuccess;
import app.ui.listeners.FolderUriTask;
import app.ui.listeners.SaveCoverCallback;

import checks.NullChecks;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.StringJoiner;


import prefs.AppPrefs;
import appdata.ObjectCache;

import app.util.DialogShower;
import app.util.SnackUtils;
import app.util.UriUtils;

import coroutine.TaskScope;

import player.PlayerEvents;
import player.PlayerState;

import core.Outcome;
import lang.UnitValue;

import search.SearchResult;

import uni.UNIDF2211E.data.entities.SearchBook;
import uni.UNIDF2211E.ui.association.ImportRssSourceDialog;
import uni.UNIDF2211E.ui.book.read.ReadBookActivity;
import uni.UNIDF2211E.ui.book.read.ReadBookViewModel;
import uni.UNIDF2211E.ui.book.read.SearchMenu;
import uni.UNIDF2211E.ui.config.CoverConfigFragment;
import uni.UNIDF2211E.ui.config.SettingActivity;
import uni.UNIDF2211E.ui.document.HandleFileContract;
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BooksFragment;
import uni.UNIDF2211E.ui.rss.source.manage.RssSourceActivity;
import uni.UNIDF2211E.utils.SelectImageContract;

import reactive.EmitterSource;
import reactive.ItemEmitter;

public final class ResultHandler implements CallbackToFutureAdapter.Resolver, EventListeners.Action, EmitterSource, ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    // Selects which activity-result branch runs.
    public final int kind;
    /**
     * Shared receiver: a JSON string for subscribe, the host screen for onActivityResult and
     * onRefresh, camera control for attachCompleter, and a player state for invoke.
     */
    public final Object txt;

    @Override
    public final void subscribe(ItemEmitter it) {
        // Stays empty unless the response has ok set to true and a books array; the empty list is
        // still emitted in that case.
        ArrayList array = new ArrayList();
        JsonObject jsonObject =
                new JsonParser().parse((String) this.txt).getAsJsonObject();
        if (jsonObject.has("ok") && jsonObject.get("ok").getAsBoolean() && jsonObject.has("books")) {
            JsonArray jsonArray = jsonObject.getAsJsonArray("books");
            int len = jsonArray.size();
            for (int i = 0; i < len; i++) {
                // Each book object must have every field read below. gson returns null for a
                // missing key, so getAsString then throws and subscribe ends before emitting
                // anything.
                JsonObject asJsonObject = jsonArray.get(i).getAsJsonObject();
                SearchBook searchBook = new SearchBook();
                searchBook.setName(asJsonObject.get("title").getAsString());
                searchBook.setAuthor(asJsonObject.get("author").getAsString());
                searchBook.setBookUrl(String.format("http://api.zhuishushenqi.com/book/%s", asJsonObject.get("_id").getAsString()));
                searchBook.setLatestChapterTitle(asJsonObject.get("lastChapter").getAsString());
                searchBook.setCoverUrl(String.format("http://statics.zhuishushenqi.com%s", asJsonObject.get("cover").getAsString()));
                searchBook.setIntro(asJsonObject.get("shortIntro").getAsString());
                // Each entry is stamped with the time it was parsed.
                searchBook.setTime(System.currentTimeMillis());
                // Insertion-ordered set: minorCate comes first, and a tag equal to it or to an
                // earlier tag is kept only once.
                LinkedHashSet<Object> arrayList = new LinkedHashSet<Object>();
                arrayList.add(asJsonObject.get("minorCate").getAsString());
                JsonArray asJsonArray = asJsonObject.getAsJsonArray("tags");
                if (asJsonArray.size() > 0) {
                    int len2 = asJsonArray.size();
                    for (int j = 0; j < len2; j++) {
                        arrayList.add(asJsonArray.get(j).getAsString());
                    }
                }
                // Joining with an empty delimiter gives a comma followed by the set's toString.
                // For minorCate A and tags A and B, the kind text is ,[A, B].
                Serializable[] parts = {",", arrayList};
                StringJoiner stringJoiner = new StringJoiner("");
                for (int k = 0; k < 2; k++) {
                    stringJoiner.add(Objects.toString(parts[k], ""));
                }
                String kindText = stringJoiner.toString();
                searchBook.setKind(kindText);
                array.add(searchBook);
            }
        }
        // Runs once per subscription after parsing, whether or not any books were found.
        it.onNext(array);
        it.onComplete();
    }

    @Override
    public final void onActivityResult(Object o) {
        // kind selects the branch: 3 is the reader search result, 4 the cover image, 5 the folder
        // choice, and any other value the RSS import.
        int i = this.kind;
        // Stays null unless the RSS import reads a file, so a null URI there yields a success with
        // no value.
        UnitValue obj = null;
        switch (i) {
            case 3:
                Intent intent;
                ReadBookActivity readBookActivity = (ReadBookActivity) this.txt;
                ActivityResult activityResult = (ActivityResult) o;
                NullChecks.checkParameter(readBookActivity, "this$0");
                if (activityResult != null && (intent = activityResult.getData()) != null) {
                    // The extra keys a pair of cache entries; for key 42 the lookups are
                    // searchResult42 and searchResultList42. Without the extra, the current time
                    // is used as the key.
                    long longExtra = intent.getLongExtra("key", System.currentTimeMillis());
                    ObjectCache cache = ObjectCache.INSTANCE;
                    SearchResult searchResult = (SearchResult) cache.get("searchResult" + longExtra);
                    List list = (List) cache.get("searchResultList" + longExtra);
                    // Both the selected result and its list must be cached, or the activity result
                    // is ignored.
                    if (searchResult != null && list != null) {
                        ReadBookViewModel viewModel = readBookActivity.getViewModel();
                        viewModel.searchQuery = searchResult.query;
                        SearchMenu searchMenu = readBookActivity.getBinding().searchMenu;
                        searchMenu.getClass();
                        // The menu's results are replaced in full and refreshed before the
                        // selection is set, so the index from indexOf refers to the new list.
                        searchMenu.searchResults.clear();
                        searchMenu.searchResults.addAll(list);
                        searchMenu.updateResults();
                        readBookActivity.isShowingSearchResult = true;
                        // indexOf gives -1 if the result is not in the list. The result is opened
                        // and the menu refreshed only when the menu then reports a selected
                        // result.
                        readBookActivity.getBinding().searchMenu.updateSelectedIndex(list.indexOf(searchResult));
                        SearchResult selectedSearchResult = readBookActivity.getBinding().searchMenu.getSelectedSearchResult();
                        if (selectedSearchResult != null) {
                            readBookActivity.openSearchResult(selectedSearchResult);
                            readBookActivity.refreshMenu();
                        }
                    }
                }
                break;
            case 4:
                CoverConfigFragment coverConfigFragment = (CoverConfigFragment) this.txt;
                SelectImageContract.Result imageResult = (SelectImageContract.Result) o;
                NullChecks.checkParameter(coverConfigFragment, "this$0");
                Uri uri = imageResult.uri;
                if (uri != null) {
                    // The request code tells which cover was picked. The normal code saves under
                    // defaultCover, the dark code under defaultCoverDark, and a null or other code
                    // saves nothing.
                    Integer num = imageResult.requestCode;
                    int coverCode = coverConfigFragment.requestCodeCover;
                    if (num != null && num.intValue() == coverCode) {
                        UriUtils.readUri(coverConfigFragment, uri, new SaveCoverCallback(coverConfigFragment, "defaultCover"));
                    } else {
                        int darkCoverCode = coverConfigFragment.requestCodeCoverDark;
                        if (num != null && num.intValue() == darkCoverCode) {
                            UriUtils.readUri(coverConfigFragment, uri, new SaveCoverCallback(coverConfigFragment, "defaultCoverDark"));
                        }
                    }
                }
                break;
            case 5:
                SettingActivity settingActivity = (SettingActivity) this.txt;
                HandleFileContract.Result result = (HandleFileContract.Result) o;
                NullChecks.checkParameter(settingActivity, "this$0");
                Uri uri2 = result.uri;
                if (uri2 != null) {
                    // A content URI is stored as its full string and handled by URI. Any other URI
                    // is stored by its file path, and a URI with no path is ignored.
                    if (UriUtils.isContentScheme(uri2)) {
                        AppPrefs.INSTANCE.setFolderPath(uri2.toString());
                        // Success and error handlers are attached to the scope right after launch;
                        // only the error handlers receive the activity.
                        TaskScope scope = TaskScope.Companion.launch(null, null, new FolderUriTask(uri2, null), 3);
                        FolderUriSuccess onSuccess = new FolderUriSuccess(null);
                        scope.successHandler = new TaskScope.Handler<>(null, onSuccess);
                        FolderUriError onError = new FolderUriError(settingActivity, null);
                        scope.errorHandler = new TaskScope.Handler<>(null, onError);
                    } else {
                        String path2 = uri2.getPath();
                        if (path2 != null) {
                            AppPrefs.INSTANCE.setFolderPath(path2);
                            TaskScope scope = TaskScope.Companion.launch(null, null, new FolderPathTask(path2, null), 3);
                            FolderPathSuccess onSuccess = new FolderPathSuccess(null);
                            scope.successHandler = new TaskScope.Handler<>(null, onSuccess);
                            FolderPathError onError = new FolderPathError(settingActivity, null);
                            scope.errorHandler = new TaskScope.Handler<>(null, onError);
                        }
                    }
                }
                break;
            default:
                RssSourceActivity rssSourceActivity = (RssSourceActivity) this.txt;
                HandleFileContract.Result result2 = (HandleFileContract.Result) o;
                NullChecks.checkParameter(rssSourceActivity, "this$0");
                Object constructor_impl;
                // Reading the file and showing the dialog run inside a catch-all, so any failure
                // becomes a failed Outcome instead of escaping the callback.
                try {
                    Uri uri3 = result2.uri;
                    if (uri3 != null) {
                        String text = UriUtils.readText(uri3, rssSourceActivity);
                        DialogShower.show(rssSourceActivity, new ImportRssSourceDialog(text, false));
                        obj = UnitValue.INSTANCE;
                    }
                    constructor_impl = Outcome.constructor_impl(obj);
                } catch (Throwable error) {
                    constructor_impl = Outcome.constructor_impl(ResultKt.createFailure(error));
                }
                // Only a failure is reported, as a snackbar with readTextError: and the error
                // message. A success, including a null URI, shows nothing.
                Throwable failure = Outcome.exceptionOrNull_impl(constructor_impl);
                if (failure != null) {
                    SnackUtils.show(rssSourceActivity, "readTextError:" + failure.getLocalizedMessage());
                    break;
                }
                break;
        }
    }

    @Override
    public final void onRefresh() {
        // Turns the pull-to-refresh spinner off, then asks the fragment to refresh its bookmarks.
        BooksFragment booksFragment = (BooksFragment) this.txt;
        NullChecks.checkParameter(booksFragment, "this$0");
        booksFragment.getBinding().refreshLayout.setRefreshing(false);
        booksFragment.refreshBookmarks();
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Returns whatever the camera control yields for the completer; txt must be a
        // Camera2CameraControl here.
        return Camera2CameraControl.e((Camera2CameraControl) this.txt, completer);
    }

    /**
     * Reads the state field of the stored PlayerState and passes it to the given listener.
     */
    @Override
    public final void invoke(Object obj) {
        ((PlayerEvents.Listener) obj).onStateChanged(((PlayerState) this.txt).state);
    }

    /**
     * Only onActivityResult reads kind; the other callbacks ignore it.
     */
    public ResultHandler(Object obj, int i) {
        this.kind = i;
        this.txt = obj;
    }
}
