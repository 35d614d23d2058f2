/*
 * Bottom sheet with four seek bars for line spacing, paragraph spacing, vertical padding and
 * horizontal padding, all read from and written to the shared ReadBookConfig.INSTANCE. Each bar
 * gets its own listener holding this dialog. On every drag step the listener writes the value and
 * calls callback.onDone, so callback must be assigned before the user touches a bar.
 */
package ui.popup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.databinding.DialogBottomLineBinding;
import uni.UNIDF2211E.help.ReadBookConfig;

/**
 * 行距、段距、边距调整弹窗
 */
public final class BottomLineDialog extends Dialog {

    /** SeekBar 改变回调 */
    public BottomLineCallback callback;
    /** ViewBinding 实例 */
    public DialogBottomLineBinding binding;

    /**
     * 构造方法
     * @param context 上下文
     */
    public BottomLineDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        binding = DialogBottomLineBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        // 初始化进度条值
        ReadBookConfig config = ReadBookConfig.INSTANCE;
        // Progress is set before any listener is attached, so these initial values are not written
        // back or reported. The vertical and horizontal bars are seeded only from paddingBottom
        // and paddingLeft, because their listeners write the same value to both sides of each
        // pair.
        binding.lineHeightSeekBar.setProgress(config.getLineSpacingExtra());
        binding.lineSpacingSeekBar.setProgress(config.getParagraphSpacing());
        binding.lineAlphaSeekBar.setProgress(config.getPaddingBottom());
        binding.lineWidthSeekBar.setProgress(config.getPaddingLeft());

        // 设置进度变化监听
        binding.lineHeightSeekBar.setOnSeekChangeListener(new LineSpacingListener(this));
        binding.lineSpacingSeekBar.setOnSeekChangeListener(new ParagraphSpacingListener(this));
        binding.lineAlphaSeekBar.setOnSeekChangeListener(new PaddingVerticalListener(this));
        binding.lineWidthSeekBar.setOnSeekChangeListener(new PaddingHorizontalListener(this));

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        Display display = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The width is set to the full display width, and with gravity BOTTOM the sheet spans the
        // screen edge to edge.
        layoutParams.width = display.getWidth();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
    }

    /**
     * 底部设置回调接口
     */
    public interface BottomLineCallback {
        /**
         * 设置变化回调
         */
        void onDone();
    }
}
