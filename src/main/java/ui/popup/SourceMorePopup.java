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
public final class SourceMorePopup extends PopupWindow {

    /**
     * Not read anywhere in this class.
     */
    public static final int DEFAULT_VALUE = 0;
    /** 更多操作监听器 */
    public SourceMoreListener listener;
    /** ViewBinding 实例 */
    public ItemSourceMoreBinding binding;

    /**
     * 构造方法
     * @param context 上下文
     * @param listener 更多操作监听器
     */
    @SuppressLint("InflateParams")
    public SourceMorePopup(Context context, @NonNull SourceMoreListener listener) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.listener = listener;
        binding = ItemSourceMoreBinding.inflate(LayoutInflater.from(context));
        binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The width comes from the unconstrained measure on the line above.
        setWidth(binding.getRoot().getMeasuredWidth());
        setContentView(binding.getRoot());
        // All three rows only dismiss. SourceMoreListener has no methods, so the stored listener
        // is never called.
        binding.llTop.setOnClickListener(v -> dismiss());
        binding.llBottom.setOnClickListener(v -> dismiss());
        binding.llDelete.setOnClickListener(v -> dismiss());
        setFocusable(true);
        setTouchable(true);
    }

    /**
     * 更多操作监听器接口
     */
    public interface SourceMoreListener {
    }
}
