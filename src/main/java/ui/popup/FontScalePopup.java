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
import popup.FontScaleCallback;
import uni.UNIDF2211E.databinding.PopNumNewBinding;
import uni.UNIDF2211E.ui.adapter.XSNumAdapter;

/**
 * 字体缩放弹窗: the scales 0.8 to 1.6 in a list, the stored one (in tenths) highlighted; a tap
 * hands the chosen scale, in tenths, to the listener.
 */
public final class FontScalePopup extends PopupWindow {

    /** 缩放选择监听器 */
    public OnScaleSelectedListener listener;
    public PopNumNewBinding binding;

    @SuppressLint("InflateParams")
    public FontScalePopup(Activity activity, int fontScale, OnScaleSelectedListener listener) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.listener = listener;
        binding = PopNumNewBinding.inflate(LayoutInflater.from(activity));
        List<Float> scales = new ArrayList<>();
        for (int i = 8; i <= 16; i++) {
            scales.add(i / 10f);
        }
        XSNumAdapter adapter = new XSNumAdapter(activity, scales, fontScale / 10f);
        adapter.setOnClick(new FontScaleCallback(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        setWidth(ConfigUtils.dpToPx(activity, 80.0));
        setContentView(binding.getRoot());
        setFocusable(true);
        setTouchable(true);
    }

    /** 选中缩放回调 (in tenths) */
    public interface OnScaleSelectedListener {
        void onScaleSelected(Integer scale);
    }

    /** The settings screens' listeners. */
    public interface Listener extends OnScaleSelectedListener {
        void onFontScaleSelected(int scale);

        @Override
        default void onScaleSelected(Integer scale) {
            onFontScaleSelected(scale);
        }
    }

    public interface Callback extends Listener {
    }
}
