/*
 * Stores the paragraph-spacing bar's progress in ReadBookConfig on each seek step and calls the
 * dialog's callback; the tracking events do nothing.
 */
package ui.popup;

import uni.UNIDF2211E.help.ReadBookConfig;
import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar;

import seekbar.OnSeekChangeListener;
import seekbar.SeekParams;

/**
 * 段距调整监听器
 * 用于调节段落与段落之间的间距
 */
public final class ParagraphSpacingListener implements OnSeekChangeListener {

    /** 底部设置弹窗实例 */
    public final BottomLineDialog dialog;

    /**
     * 构造方法
     * @param dialog 底部设置弹窗实例
     */
    public ParagraphSpacingListener(BottomLineDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        // The progress is stored unscaled, and the dialog seeds this bar from getParagraphSpacing,
        // so the bar position and the stored value are the same number.
        ReadBookConfig.INSTANCE.setParagraphSpacing(seekParams.progress);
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
