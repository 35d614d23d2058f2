/*
 * Serves as one object for several unrelated callbacks, with the constructor's target and kind
 * deciding what each call does. onItemClick and b ignore kind and always cast target to a
 * FenLeiMaleFragment and a JSON String respectively; onSwitchChanged and onActivityResult switch
 * on kind and cast target to the screen that kind belongs to. The creator must pair kind with a
 * target of the expected type, or the cast throws ClassCastException when the callback fires.
 * Activity results either open a dialog, launch a background backup-folder task with success and
 * failure handlers, save a theme background image, or re-run RSS sort intent handling.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ConfigUtils;
import app.util.DialogShower;
import app.util.UriUtils;

import app.ui.listeners.BackupDirErrorHandler;
import com.alibaba.fastjson.JSON;
import kotlin.jvm.internal.Intrinsics;
import listeners.BackupPathSuccess;
import app.backup.BackupPathTask;
import listeners.BackupUriFailure;
import listeners.BackupUriSuccess;
import listeners.BackupUriTask;
import app.ui.listeners.OtherSettingBackupFailure;
import app.ui.listeners.OtherSettingBackupPath;
import listeners.OtherSettingBackupPathFailure;
import listeners.OtherSettingBackupPathSuccess;
import app.ui.listeners.OtherSettingBackupSuccess;
import app.ui.listeners.OtherSettingBackupUri;
import listeners.ThemeBackgroundImageUpdater;
import listeners.ThemeBackgroundSetter;
import listeners.ThemeNightBackgroundSetter;

import prefs.AppPrefs;

import rss.RssSortCallback;

import coroutine.TaskScope;

import uni.UNIDF2211E.data.bean.CategoryListBean;
import uni.UNIDF2211E.data.bean.DrainageBean;
import uni.UNIDF2211E.ui.adapter.HistoryAdapter;
import uni.UNIDF2211E.ui.association.ImportBookSourceDialog;
import uni.UNIDF2211E.ui.book.read.config.ReadSettingDialog;
import uni.UNIDF2211E.ui.book.source.manage.BookSourceActivity;
import uni.UNIDF2211E.ui.config.BackupConfigFragment;
import uni.UNIDF2211E.ui.config.MoreSettingActivity;
import uni.UNIDF2211E.ui.config.OtherSettingActivity;
import uni.UNIDF2211E.ui.config.ThemeConfigFragment;
import uni.UNIDF2211E.ui.document.HandleFileContract;
import uni.UNIDF2211E.ui.main.fenlei.FenLeiMaleFragment;
import uni.UNIDF2211E.ui.main.fenlei.RankTopMaleAdapter;
import uni.UNIDF2211E.ui.main.fenlei.SubCategoryAdapter;
import uni.UNIDF2211E.ui.rss.article.RssSortActivity;
import uni.UNIDF2211E.ui.rss.article.RssSortViewModel;
import uni.UNIDF2211E.utils.SelectImageContract;
import uni.UNIDF2211E.widget.SwitchButton;

public final class ClickCallback implements x6.o_2, ActivityResultCallback, HistoryAdapter.OnHistoryClickListener,
        RankTopMaleAdapter.OnItemClickListener, SwitchButton.OnSwitchChangedListener
{
    /**
     * Selects the branch in onSwitchChanged (0 or other) and onActivityResult (1 to 4 or other);
     * ResponseToStringMapper, for example, uses 0 with a JSON string target, which only b reads.
     */
    public final int kind;
    /**
     * The object every method acts on; its required runtime type depends on which method is called
     * and on kind, as each branch's cast shows.
     */
    public final Object target;

    /**
     * Does nothing when the fragment has no rank adapter yet. Otherwise it redraws the rank list,
     * scrolls to the clicked row, makes the clicked bean's name the new major category, empties
     * the sub-category list and reloads. Any exception, including a null bean name rejected by
     * checkNotNullExpressionValue, is printed and swallowed, so steps that already ran stay
     * applied.
     */
    @Override
    public void onItemClick(View view, int position, CategoryListBean.MaleBean maleBean) {
        FenLeiMaleFragment fragment = (FenLeiMaleFragment) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        try {
            RecyclerView.Adapter adapter = fragment.rankAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                fragment.getBinding().rvRankTop.scrollToPosition(position);
                String name = maleBean.name;
                Intrinsics.checkNotNullExpressionValue(name, "maleBean.name");
                fragment.majorCategory = name;
                SubCategoryAdapter subCategoryAdapter = fragment.subCategoryAdapter;
                if (subCategoryAdapter != null) {
                    subCategoryAdapter.clearBooks();
                }
                // Reset only after majorCategory is updated, so loadData2 starts fresh for the new
                // category.
                fragment.loadedCount = 0;
                fragment.loadData2();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Parses the target JSON with fastjson into a DrainageBean, then emits that one item and
     * completes; a parse failure is thrown out of this method rather than handed to the emitter
     * here.
     */
    @Override
    public final void b(x6.n_2 emitter)
	{
		String jsonStr = (String)target;
		DrainageBean drainageBean = (DrainageBean)JSON.parseObject(jsonStr, DrainageBean.class);
        emitter.onNext(drainageBean);
		emitter.onComplete();
	}

	@Override
	public final void onSwitchChanged(boolean isChecked)
	{
	    // Kind 0 is the read settings dialog; every other kind is treated as the more-settings
	    // screen.
	    switch (kind)
        {
            default: {
                Activity activity = (MoreSettingActivity)target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (isChecked) {
                    AppPrefs.setOrientation("2");
                } else {
                    AppPrefs.setOrientation("1");
                }
                // The flag is set on the activity's own intent and that intent is returned with
                // result code -1 (RESULT_OK), so the screen that launched it can see that the
                // orientation changed.
                activity.getIntent().putExtra("SET_ORIENTATION", true);
                activity.setResult(-1, activity.getIntent());
                return;
            }
            case 0:
                ReadSettingDialog readSettingDialog = (ReadSettingDialog)target;
                Intrinsics.checkNotNullParameter(readSettingDialog, "this$0");
                ConfigUtils.putBoolean(readSettingDialog, "selectText", isChecked);
                return;
        }
	}

	/**
	 * Kind picks both the target screen and the result type: 1 a String URL, 2 and 3 a
	 * HandleFileContract.Result, 4 a SelectImageContract.Result, anything else an ActivityResult.
	 * A null URL or URI means nothing was chosen, and that branch returns without side effects.
	 */
	@Override
	public final void onActivityResult(Object result)
	{
	    switch (kind)
        {
            case 1:
                BookSourceActivity activity = (BookSourceActivity)target;
                String url = (String)result;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (url != null) {
                    DialogShower.show(activity, new ImportBookSourceDialog(url, false));
                }
                return;
            // Backup folder chosen from the backup settings screen. The new location is saved in
            // AppPrefs before the task starts, and the success and failure handlers are set on the
            // returned TaskScope after launch; only the failure handler receives the fragment.
            case 2:
                BackupConfigFragment backupConfigFragment = (BackupConfigFragment)target;
                HandleFileContract.Result config = (HandleFileContract.Result)result;
                Intrinsics.checkNotNullParameter(backupConfigFragment, "this$0");
                Uri uri = config.uri;
                if (uri != null) {
                    // Content URIs are saved whole via toString and handled by the URI task; any
                    // other URI is reduced to getPath, and if that yields null nothing is saved or
                    // launched.
                    if (UriUtils.isContentUri(uri)) {
                        AppPrefs.setBackupPath(uri.toString());
                        TaskScope.Companion companion = TaskScope.companion;
                        BackupUriTask uriTask = new BackupUriTask(uri, null);
                        TaskScope task = companion.launch(null, null, uriTask, 3);
                        BackupUriSuccess uriSuccess = new BackupUriSuccess(null);
                        task.onSuccess = new TaskScope.TaskCallback<>(null, uriSuccess);
                        BackupUriFailure uriFailure = new BackupUriFailure(backupConfigFragment, null);
                        task.onError = new TaskScope.TaskCallback<>(null, uriFailure);
                    } else {
                        String path = uri.getPath();
                        if (path != null) {
                            AppPrefs.setBackupPath(path);
                            TaskScope.Companion companion2 = TaskScope.companion;
                            BackupPathTask pathTask = new BackupPathTask(path, null);
                            TaskScope task = companion2.launch(null, null, pathTask, 3);
                            BackupPathSuccess backupPathSuccess = new BackupPathSuccess(null);
                            task.onSuccess = new TaskScope.TaskCallback<>(null, backupPathSuccess);
                            BackupDirErrorHandler backupDirErrorHandler = new BackupDirErrorHandler(backupConfigFragment, null);
                            task.onError = new TaskScope.TaskCallback<>(null, backupDirErrorHandler);
                        }
                    }
                }
                return;
            // Same flow as case 2 for the other-settings screen, with its own task and handler
            // classes; again only the failure handler gets the activity.
            case 3:
                OtherSettingActivity otherSettingActivity = (OtherSettingActivity)target;
                HandleFileContract.Result fileResult = (HandleFileContract.Result) result;
                Intrinsics.checkNotNullParameter(otherSettingActivity, "this$0");
                Uri backupUri = fileResult.uri;
                if (backupUri != null) {
                    if (UriUtils.isContentUri(backupUri)) {
                        AppPrefs.setBackupPath(backupUri.toString());
                        TaskScope.Companion companion3 = TaskScope.companion;
                        OtherSettingBackupUri uriTask = new OtherSettingBackupUri(backupUri, null);
                        TaskScope task = companion3.launch(null, null, uriTask, 3);
                        OtherSettingBackupSuccess otherSettingBackupSuccess = new OtherSettingBackupSuccess(null);
                        task.onSuccess = new TaskScope.TaskCallback<>(null, otherSettingBackupSuccess);
                        OtherSettingBackupFailure otherSettingBackupFailure = new OtherSettingBackupFailure(otherSettingActivity, null);
                        task.onError = new TaskScope.TaskCallback<>(null, otherSettingBackupFailure);
                    } else {
                        String path = backupUri.getPath();
                        if (path != null) {
                            AppPrefs.setBackupPath(path);
                            TaskScope.Companion companion4 = TaskScope.companion;
                            OtherSettingBackupPath backupPath = new OtherSettingBackupPath(path, null);
                            TaskScope task = companion4.launch(null, null, backupPath, 3);
                            OtherSettingBackupPathSuccess success = new OtherSettingBackupPathSuccess(null);
                            task.onSuccess = new TaskScope.TaskCallback(null, success);
                            OtherSettingBackupPathFailure failure = new OtherSettingBackupPathFailure(otherSettingActivity, null);
                            task.onError = new TaskScope.TaskCallback<>(null, failure);
                        }
                    }
                }
                return;
            // Theme background image: it is saved only if the result's themeId equals the
            // fragment's dayThemeId (stored under backgroundImage) or nightThemeId
            // (backgroundImageNight). The day id is tested first, so if both ids match, the day
            // background wins. Example: with day 5 and night 6, a result of 6 goes to the night
            // branch; a null or any other id drops the image.
            case 4:
                ThemeConfigFragment themeConfigFragment = (ThemeConfigFragment)target;
                SelectImageContract.Result imageResult = (SelectImageContract.Result)result;
                Intrinsics.checkNotNullParameter(themeConfigFragment, "this$0");
                Uri imageUri = imageResult.uri;
                if (imageUri != null) {
                    Integer themeId = imageResult.themeId;
                    int dayThemeId = themeConfigFragment.dayThemeId;
                    if (themeId != null && themeId == dayThemeId) {
                        ThemeBackgroundSetter backgroundSetter = new ThemeBackgroundSetter(themeConfigFragment);
                        UriUtils.saveImage(themeConfigFragment, imageUri,
                                new ThemeBackgroundImageUpdater(themeConfigFragment, "backgroundImage", backgroundSetter));
                    } else {
                        int nightThemeId = themeConfigFragment.nightThemeId;
                        if (themeId != null && themeId == nightThemeId) {
                            ThemeNightBackgroundSetter nightBackgroundSetter = new ThemeNightBackgroundSetter(themeConfigFragment);
                            UriUtils.saveImage(themeConfigFragment, imageUri,
                                    new ThemeBackgroundImageUpdater(themeConfigFragment, "backgroundImageNight", nightBackgroundSetter));
                        }
                    }
                }
                return;
            // Only result code -1 (RESULT_OK) re-runs the view model's handling of the activity's
            // current intent, with RssSortCallback bound to the activity; other codes change
            // nothing.
            default:
                RssSortActivity rssSortActivity = (RssSortActivity)target;
                ActivityResult rssSortResult = (ActivityResult)result;
                Intrinsics.checkNotNullParameter(rssSortActivity, "this$0");
                if (rssSortResult.getResultCode() == -1) {
                    RssSortViewModel viewModel = rssSortActivity.getViewModel();
                    Intent intent = rssSortActivity.getIntent();
                    Intrinsics.checkNotNullExpressionValue(intent, "intent");
                    RssSortCallback rssSortCallback = new RssSortCallback(rssSortActivity);
                    viewModel.handleIntent(intent, rssSortCallback);
                    return;
                }
                return;
        }
	}

    /**
     * Stores target and kind only; no type check happens until a callback runs.
     */
    public ClickCallback(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }
}
