/*
 * Uses the same top, bottom and delete layout as SourceMoreFullPopup. Here, though, each row is
 * wired to a click class built with this popup and a number rather than to listener methods.
 * SourceMoreListener declares no methods, so the popup never calls the listener directly.
 */
package ui.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import app.ui.click.ActionClickListener;
import ui.listeners.DismissRuleClickListener;
import uni.UNIDF2211E.databinding.ItemSourceMoreBinding;

/**
 * 书源更多操作弹窗
 */
public final class SourceMorePopup extends PopupWindow {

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
        // The layout is measured unconstrained so its measured width can replace the MATCH_PARENT
        // width passed to super.
        binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setWidth(binding.getRoot().getMeasuredWidth());
        setContentView(binding.getRoot());
        // Each row dismisses the popup and hands the source to the adapter's callback: top, bottom,
        // delete.
        binding.llTop.setOnClickListener(new ActionClickListener(this, 23));
        // The bottom row's class is written fully qualified because its simple name,
        // ActionClickListener, clashes with the class imported from app.ui.click that the top row
        // uses.
        binding.llBottom.setOnClickListener(new app.listeners.ActionClickListener(this, 19));
        binding.llDelete.setOnClickListener(new DismissRuleClickListener(this, 19));
        setFocusable(true);
        setTouchable(true);
    }

    /**
     * 更多操作监听器接口
     */
    public interface SourceMoreListener {
    }
}
