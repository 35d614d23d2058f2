/*
 * Writes the line-spacing bar's progress into ReadBookConfig on every seek step, then calls the
 * dialog's callback so the change is applied. The start and stop tracking events do nothing.
 */
package ui.popup;

import uni.UNIDF2211E.help.ReadBookConfig;
import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar;

import seekbar.OnSeekChangeListener;
import seekbar.SeekParams;

/**
 * 行距调整监听器
 */
public final class LineSpacingListener implements OnSeekChangeListener {

    /** 持有的 BottomLineDialog 引用 */
    public final BottomLineDialog dialog;

    /**
     * 构造方法
     * @param dialog 持有的 BottomLineDialog 引用
     */
    public LineSpacingListener(BottomLineDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        // The raw progress is stored with no scaling, and BottomLineDialog seeds the bar from the
        // same getter.
        ReadBookConfig.INSTANCE.setLineSpacingExtra(seekParams.progress);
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
