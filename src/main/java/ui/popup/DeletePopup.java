/*
 * Small fixed-size popup holding one delete row. The row's click goes to a ClickDispatcher built
 * with this popup, and the listener is kept in a public field. DeleteListener declares no methods,
 * so the popup itself never calls it.
 */
package ui.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.example.flutter_utilapp.R;

import app.bookmark.tasks.ClickDispatcher;

import uni.UNIDF2211E.databinding.DeletePopBinding;
import app.util.ConfigUtils;

/**
 * 删除弹窗
 */
public final class DeletePopup extends PopupWindow {

    public static final int DEFAULT_VALUE = 0;
    /** 删除操作监听器 */
    public DeleteListener listener;
    /** ViewBinding 实例 */
    public DeletePopBinding binding;

    /**
     * 构造方法
     * @param context 上下文
     * @param listener 删除操作监听器
     */
    @SuppressLint("InflateParams")
    public DeletePopup(Context context, @NonNull DeleteListener listener) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.listener = listener;
        View view = LayoutInflater.from(context).inflate(R.layout.delete_pop, null, false);
        binding = DeletePopBinding.bind(view);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The WRAP_CONTENT size passed to super is replaced here by a fixed 108 by 56 dp,
        // converted with ConfigUtils.dpToPx for the device density.
        setWidth(ConfigUtils.dpToPx(context, 108.0));
        setHeight(ConfigUtils.dpToPx(context, 56.0));
        setContentView(binding.getRoot());
        // 删除按钮点击: dismisses and removes the bookmark the listener carries
        binding.contentLayout.setOnClickListener(new ClickDispatcher(this, 19));
        // Focusable and touchable let the popup take input, so its row receives taps and the back
        // key can close it.
        setFocusable(true);
        setTouchable(true);
    }

    /**
     * 删除操作监听器接口
     */
    public interface DeleteListener {
    }
}
