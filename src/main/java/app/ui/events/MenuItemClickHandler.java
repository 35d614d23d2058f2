/*
 * Dispatches toolbar menu clicks for three fragment types chosen by menuId: 0 forwards to a base
 * fragment, 1 starts a download from an update dialog, and any other value saves code from a code
 * dialog. The fragment passed in must be the type its menuId expects, or the cast throws
 * ClassCastException. Every branch returns true, so the toolbar treats each click as handled even
 * when nothing is done.
 */
package app.ui.events;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.text.Editable;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.flutter_utilapp.R;

import kotlin.jvm.internal.Intrinsics;
import uni.UNIDF2211E.base.BaseFragment;
import uni.UNIDF2211E.service.DownloadService;
import uni.UNIDF2211E.ui.about.UpdateDialog;
import uni.UNIDF2211E.ui.widget.dialog.CodeDialog;

public final class MenuItemClickHandler implements Toolbar.OnMenuItemClickListener {
    public final Fragment fragment;
    public final int menuId;

    public MenuItemClickHandler(Fragment fragment, int menuId) {
        this.menuId = menuId;
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.menuId) {
            case 0: {
                BaseFragment baseFragment = (BaseFragment) this.fragment;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(menuItem, "item");
                // The item is passed through so the base fragment decides how to handle it; this
                // branch never checks the item id.
                baseFragment.onToolbarItemClick(menuItem);
                return true;
            }
            case 1: {
                UpdateDialog updateDialog = (UpdateDialog) this.fragment;
                Intrinsics.checkNotNullParameter(updateDialog, "this$0");
                // Only the download item acts; other items are swallowed without effect.
                if (menuItem.getItemId() != R.id.menu_download) {
                    return true;
                }
                BaseBundle arguments = updateDialog.getArguments();
                String string = null;
                String string2 = arguments != null ? arguments.getString("url") : null;
                BaseBundle arguments2 = updateDialog.getArguments();
                if (arguments2 != null) {
                    string = arguments2.getString("name");
                }
                // Both the url and name arguments are required; if either is missing, no download
                // starts.
                if (string2 == null || string == null) {
                    return true;
                }
                Context requireContext = updateDialog.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // DownloadService is started with action start and extras url and fileName; the
                // name argument becomes fileName.
                Intent intent = new Intent(requireContext, DownloadService.class);
                intent.setAction("start");
                intent.putExtra("url", string2);
                intent.putExtra("fileName", string);
                requireContext.startService(intent);
                return true;
            }
            default: {
                CodeDialog codeDialog = (CodeDialog) this.fragment;
                Intrinsics.checkNotNullParameter(codeDialog, "this$0");
                if (menuItem.getItemId() != R.id.menu_save) {
                    return true;
                }
                Editable text = codeDialog.getBinding().codeEdit.getText();
                // A null editor text skips the save, but the dialog is still dismissed below.
                if (text != null) {
                    String obj = text.toString();
                    if (obj != null) {
                        BaseBundle arguments = codeDialog.getArguments();
                        // requestId is null when the argument is absent and is passed on unchanged
                        // to the callback.
                        String string3 = arguments != null ? arguments.getString("requestId") : null;
                        CodeDialog.Callback callback = null;
                        Fragment parentFragment = codeDialog.getParentFragment();
                        // A parent fragment implementing CodeDialog.Callback takes precedence; the
                        // hosting activity is used only if the parent does not implement it.
                        if (parentFragment instanceof CodeDialog.Callback) {
                            callback = (CodeDialog.Callback) parentFragment;
                        }
                        if (callback != null) {
                            callback.onCodeSave(obj, string3);
                        } else {
                            FragmentActivity activity = codeDialog.getActivity();
                            CodeDialog.Callback callback2 = null;
                            if (activity instanceof CodeDialog.Callback) {
                                callback2 = (CodeDialog.Callback) activity;
                            }
                            // If neither implements the callback, the text is dropped silently.
                            if (callback2 != null) {
                                callback2.onCodeSave(obj, string3);
                            }
                        }
                    }
                }
                // Dismissal runs on every save click, whether or not a callback received the text.
                codeDialog.dismiss();
                return true;
            }
        }
    }
}
