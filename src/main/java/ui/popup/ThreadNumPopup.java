package ui.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.util.ConfigUtils;
import uni.UNIDF2211E.databinding.PopNumNewBinding;
import uni.UNIDF2211E.ui.adapter.NumAdapter;

/**
 * 数字选择弹窗: the numbers min..max in a list, the selected one highlighted; a tap hands the
 * number to the listener (thread count, text size, shadow level ...).
 */
public final class ThreadNumPopup extends PopupWindow {

    /** 数字选择监听器 */
    public OnNumSelectedListener listener;
    public PopNumNewBinding binding;

    @SuppressLint("InflateParams")
    public ThreadNumPopup(Activity activity, int min, int max, int selected, OnNumSelectedListener listener) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.listener = listener;
        binding = PopNumNewBinding.inflate(LayoutInflater.from(activity));
        List<Integer> numbers = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            numbers.add(i);
        }
        NumAdapter adapter = new NumAdapter(activity, numbers, selected);
        adapter.setOnClick(new NumAdapterCallback(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        // The list opens at the selected number.
        binding.recyclerView.scrollToPosition(Math.max(0, numbers.indexOf(selected)));
        setWidth(ConfigUtils.dpToPx(activity, 80.0));
        setHeight(ConfigUtils.dpToPx(activity, 240.0));
        setContentView(binding.getRoot());
        setFocusable(true);
        setTouchable(true);
    }

    /** 选中数字回调 */
    public interface OnNumSelectedListener {
        void onNumSelected(Integer num);
    }

    /** The text-size picker's listener. */
    public interface Callback extends OnNumSelectedListener {
        void onTextSizeSelected(int num);

        @Override
        default void onNumSelected(Integer num) {
            onTextSizeSelected(num);
        }
    }

    /** The shadow-level and thread-count pickers' listener. */
    public interface Listener extends OnNumSelectedListener {
        void onSelected(int num);

        @Override
        default void onNumSelected(Integer num) {
            onSelected(num);
        }
    }
}
