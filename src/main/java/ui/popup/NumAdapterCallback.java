package ui.popup;

import uni.UNIDF2211E.ui.adapter.NumAdapter;

/**
 * NumAdapter 回调
 */
public final class NumAdapterCallback implements NumAdapter.OnNumClickListener {

    /** 持有的 ThreadNumPopup 引用 */
    public final ThreadNumPopup owner;

    /**
     * 构造方法
     * @param owner 持有的 ThreadNumPopup 引用
     */
    public NumAdapterCallback(ThreadNumPopup owner) {
        // Only keeps the owner reference; this class adds no callback methods of its own.
        this.owner = owner;
    }
}
