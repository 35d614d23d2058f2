/*
 * On each seek step, writes the same progress to both the top and bottom padding in
 * ReadBookConfig, then calls the dialog's callback so the change is applied. Tracking start and
 * stop are ignored.
 */
package ui.popup;

import uni.UNIDF2211E.help.ReadBookConfig;
import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar;

import seekbar.OnSeekChangeListener;
import seekbar.SeekParams;

/**
 * 上下边距调整监听器
 * 用于同时调节上边距与下边距
 */
public final class PaddingVerticalListener implements OnSeekChangeListener {

    /** 底部设置弹窗实例 */
    public final BottomLineDialog dialog;

    /**
     * 构造方法
     * @param dialog 底部设置弹窗实例
     */
    public PaddingVerticalListener(BottomLineDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        // Top and bottom always receive the same value here, which is why BottomLineDialog seeds
        // this bar from paddingBottom alone.
        ReadBookConfig readBookConfig = ReadBookConfig.INSTANCE;
        readBookConfig.setPaddingTop(seekParams.progress);
        readBookConfig.setPaddingBottom(seekParams.progress);
        dialog.callback.onDone();
    }

    @Override
    public void onStopTracking(IndicatorSeekBar seekBar) {
        // 不需要处理
    }

    @Override
    public void onStartTracking() {
        // 不需要处理
    }
}
