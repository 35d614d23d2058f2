/*
 * Another kind-and-target callback object. Each interface method casts target to the type it
 * needs, and invoke and onActivityResult branch on kind. It drives window alpha from animation
 * values and feeds camera frames to a scanner. It also launches searches, refreshes reading and
 * rule screens after a returned activity, and restores a dialog title when a search view closes.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.SearchView;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.jvm.internal.Intrinsics;
import uni.UNIDF2211E.base.BaseFragment;
import uni.UNIDF2211E.base.BaseListAdapter;
import uni.UNIDF2211E.ui.book.changesource.ChangeChapterSourceDialog;
import uni.UNIDF2211E.ui.book.read.ReadBookActivity;
import uni.UNIDF2211E.ui.book.search.SearchActivity;
import uni.UNIDF2211E.ui.main.fenlei.FenLeiFeMaleFragment;
import uni.UNIDF2211E.ui.replace.PurifyRuleActivity;
import uni.UNIDF2211E.ui.replace.ReplaceRuleActivity;

import app.media.f1_2;
import app.media.g0_2;
import app.media.i1_2;
import app.media.j0_2;
import app.util.FloatAnimator;

public final class EventRouter implements f3.p_2.a, j0_2.e_2, ImageAnalysis.Analyzer, FloatAnimator.OnValueUpdateListener, SearchView.OnCloseListener, ActivityResultCallback, BaseListAdapter.OnItemClickListener {
    public final int kind;
    public final Object target;

    /**
     * Sets the activity window's alpha to each animated value. The value is mirrored when
     * isAttached is false, and CallbackRouter.onAnimationFinished toggles that flag at each
     * animation end, so the next run plays the other way.
     */
    @Override
    public final void onValueUpdate(float f) {
        BaseFragment fragment = (BaseFragment) this.target;
        int i = BaseFragment.INITIAL_FLAG;
        // Run the animation backwards while the flag is cleared
        if (!fragment.isAttached) {
            // Mirroring keeps the value inside the range: with startScale 0.5 and endScale 1.0, a
            // value of 0.6 becomes 0.9.
            f = (fragment.startScale + fragment.endScale) - f;
        }
        WindowManager.LayoutParams attributes = fragment.requireActivity().getWindow().getAttributes();
        attributes.alpha = f;
        // The edited attributes must be written back to the window for the new alpha to apply.
        fragment.requireActivity().getWindow().setAttributes(attributes);
        fragment.requireActivity().getWindow().addFlags(2);
    }

    /**
     * Analyzes only while i is true, j is false and an analyzer is set, posting each result to k.
     */
    @Override
    public final void analyze(ImageProxy imageProxy) {
        com.king.zxing.b_2 scanner = (com.king.zxing.b_2) this.target;
        if (scanner.i && !scanner.j) {
            k5.a analyzer = scanner.h;
            if (analyzer != null) {
                l4.o_2 result = analyzer.a(imageProxy, scanner.o);
                scanner.k.postValue(result);
            }
        }
        // The frame is closed on every path, because CameraX delivers no further frames to the
        // analyzer until the current one is closed.
        imageProxy.close();
    }

    @Override
    public final void onItemClick(int i) {
        FenLeiFeMaleFragment fragment = (FenLeiFeMaleFragment) this.target;
        SearchActivity.Launcher launcher = SearchActivity.launcher;
        Context requireContext = fragment.requireContext();
        // Same behaviour as the category callback in CallbackRouter, but over this fragment's
        // books.
        launcher.start(requireContext, fragment.books.get(i).getName(), Boolean.TRUE);
    }

    @Override
    public final void invoke(Object p1) {
        // Kind 0 passes g0_2.D of the stored f1_2 to h0; other kinds call Z() on the argument.
        switch (this.kind) {
            case 0: {
                f1_2 info = (f1_2) this.target;
                ((i1_2.b_2) p1).h0(g0_2.D(info));
                return;
            }
            default:
                ((r1.j0_2) p1).Z();
                return;
        }
    }

    @Override
    public final void onActivityResult(Object o) {
        switch (this.kind) {
            case 6: {
                ReadBookActivity readBookActivity = (ReadBookActivity) this.target;
                ActivityResult activityResult = (ActivityResult) o;
                // Only a RESULT_OK result is handled, and checkNotNull throws if it carries no
                // intent.
                if (activityResult != null && activityResult.getResultCode() == -1) {
                    // upConfig is posted before any extra is checked, so subscribers refresh even
                    // when no flag is set.
                    LiveEventBus.get("upConfig").post(Boolean.TRUE);
                    Intent data = activityResult.getData();
                    Intrinsics.checkNotNull(data);
                    if (data.getBooleanExtra("SET_NIGHT_MASK", false)) {
                        readBookActivity.applyNightMask();
                    }
                    Intent data2 = activityResult.getData();
                    Intrinsics.checkNotNull(data2);
                    if (data2.getBooleanExtra("UP_MENU", false)) {
                        readBookActivity.getReadMenu().upMenu();
                    }
                    Intent data3 = activityResult.getData();
                    Intrinsics.checkNotNull(data3);
                    if (data3.getBooleanExtra("UP_PAGE_ANIM", false)) {
                        readBookActivity.upPageAnim();
                    }
                    Intent data4 = activityResult.getData();
                    Intrinsics.checkNotNull(data4);
                    if (data4.getBooleanExtra("SET_ORIENTATION", false)) {
                        readBookActivity.applyOrientation();
                    }
                    Intent data5 = activityResult.getData();
                    Intrinsics.checkNotNull(data5);
                    // RECREATE is checked last, after the in-place updates above.
                    if (data5.getBooleanExtra("RECREATE", false)) {
                        readBookActivity.recreate();
                    }
                }
                return;
            }
            case 8: {
                PurifyRuleActivity purifyRuleActivity = (PurifyRuleActivity) this.target;
                ActivityResult activityResult3 = (ActivityResult) o;
                // Passes RESULT_OK back to this screen's own caller and asks subscribers to
                // refresh the current tab; the default case does the same with tab 0.
                if (activityResult3.getResultCode() == -1) {
                    purifyRuleActivity.setResult(-1);
                    LiveEventBus.get("RULE_REFRESH").post(purifyRuleActivity.currentTab);
                }
                return;
            }
            default: {
                Activity replaceRuleActivity = (ReplaceRuleActivity) this.target;
                ActivityResult activityResult2 = (ActivityResult) o;
                if (activityResult2.getResultCode() == -1) {
                    replaceRuleActivity.setResult(-1);
                    LiveEventBus.get("RULE_REFRESH").post(0);
                }
                return;
            }
        }
    }

    @Override
    public final boolean onClose() {
        ChangeChapterSourceDialog changeChapterSourceDialog = (ChangeChapterSourceDialog) this.target;
        changeChapterSourceDialog.getBinding().titleBar.setTitle(changeChapterSourceDialog.getViewModel().title);
        // Returning false lets SearchView still perform its default close behaviour.
        return false;
    }

    /**
     * Target comes first, then kind, in the same order as CallbackRouter.
     */
    public EventRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
