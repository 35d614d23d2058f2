/*
 * Popup with three rows (top, bottom and delete), built from the ItemSourceMoreBinding layout;
 * each tap forwards to the matching SourceMoreFullListener method. Taps do not dismiss the popup
 * here. The lambdas use the constructor's listener parameter, so later changes to the listener
 * field do not affect them.
 */
package ui.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import uni.UNIDF2211E.databinding.ItemSourceMoreBinding;

/**
 * 书源更多操作弹窗
 */
public final class SourceMoreFullPopup extends PopupWindow {

    public static final int DEFAULT_VALUE = 0;
    /** 更多操作监听器 */
    public SourceMoreFullListener listener;
    /** ViewBinding 实例 */
    public ItemSourceMoreBinding binding;

    /**
     * 构造方法
     * @param context 上下文
     * @param listener 更多操作监听器
     */
    @SuppressLint("InflateParams")
    public SourceMoreFullPopup(Context context, @NonNull SourceMoreFullListener listener) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.listener = listener;
        binding = ItemSourceMoreBinding.inflate(LayoutInflater.from(context));
        // Measured with UNSPECIFIED so the next line can size the popup to the layout's natural
        // width instead of MATCH_PARENT.
        binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setWidth(binding.getRoot().getMeasuredWidth());
        setContentView(binding.getRoot());
        binding.llTop.setOnClickListener(v -> listener.onTop());
        binding.llBottom.setOnClickListener(v -> listener.onBottom());
        binding.llDelete.setOnClickListener(v -> listener.onDelete());
        setFocusable(true);
        setTouchable(true);
    }

    /**
     * 更多操作监听器接口
     */
    public interface SourceMoreFullListener {
        void onTop();

        void onBottom();

        void onDelete();
    }
}
