/*
 * Shows a centered grid of reading styles using an adapter supplied by the caller. onCreate loads
 * the adapter with the configuration list from ReadBookConfig and lays it out five per row with
 * spacing. It then attaches listener objects to the two buttons and fixes the window width in dp.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.flutter_utilapp.R;

import app.listener.SaveClickListener;

import app.bookmark.tasks.ClickDispatcher;
import app.util.ConfigUtils;

import uni.UNIDF2211E.databinding.DialogCenterStyleBinding;
import uni.UNIDF2211E.help.ReadBookConfig;
import uni.UNIDF2211E.ui.book.read.config.ReadSettingDialog;
import uni.UNIDF2211E.widget.SpaceItemDecoration;

public final class ReadStyleDialog2 extends Dialog {
    /**
     * Inflated in the field initializer, which runs right after super(...) returns and before
     * activity and styleAdapter are assigned, so it depends on neither field.
     */
    public DialogCenterStyleBinding binding = DialogCenterStyleBinding.inflate(getLayoutInflater());
    public Activity activity;
    public ReadSettingDialog.StyleAdapter styleAdapter;
    public OnStyleListener listener;

    /// region 样式相关弹窗
    public ReadStyleDialog2(@NonNull Activity context, ReadSettingDialog.StyleAdapter styleAdapter) {
        super(context, R.style.NoAnimDialogStyle);
        this.activity = context;
        this.styleAdapter = styleAdapter;
    }

    /// endregion

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.root);

        // Items are set on each onCreate from the current config list, so the grid reflects
        // ReadBookConfig at the time the dialog is created.
        this.styleAdapter.setItems(ReadBookConfig.INSTANCE.getConfigList());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 5);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        // 4.5 dp, converted to pixels by ConfigUtils.dpToPx, is used as the gap between grid
        // cells.
        int spacingPx = ConfigUtils.dpToPx(activity, 4.5);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(spacingPx));
        binding.recyclerView.setAdapter(this.styleAdapter);

        binding.agreeText.setOnClickListener(new SaveClickListener(this, 23));

        binding.refuseText.setOnClickListener(new ClickDispatcher(this, 18));

        getWindow().setGravity(Gravity.CENTER);

        getWindow().getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width is a fixed 290 dp converted to pixels, rather than a share of the display
        // width.
        lp.width = ConfigUtils.dpToPx(activity, 290.0);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        // Outside touches do not cancel the dialog.
        setCanceledOnTouchOutside(false);
    }

    public interface OnStyleListener {
        void onReset();

        void onConfirm();
    }

    public void setOnSelectListener(ReadStyleDialog2.OnStyleListener listener) {
        this.listener = listener;
    }
}
