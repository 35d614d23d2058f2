/*
 * Dropdown with three rows whose highlight mirrors the stored value from
 * AppPreferences.getMaleLike: 1 marks the female row, 0 the male row, and any other value the all
 * row. Each row gets a click listener holding this popup. That listener reads the public context
 * and listener fields, writes the new value, calls onGenderSelected and dismisses.
 */
package ui.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.databinding.PopMaleBinding;
import app.util.AppPreferences;
import app.util.ConfigUtils;

/**
 * 性别选择弹窗
 * 选项：全部、男、女
 */
public final class GenderPopup extends PopupWindow {

    /** 弹窗上下文 */
    public Activity context;
    /** 性别选择监听器 */
    public GenderListener listener;
    /** ViewBinding 实例 */
    public PopMaleBinding binding;

    /**
     * 构造方法
     * @param context 上下文
     * @param listener 性别选择监听器
     */
    @SuppressLint("InflateParams")
    public GenderPopup(Activity context, @NonNull GenderListener listener) {
        // The MATCH_PARENT width is replaced by setWidth below with a fixed 120 dp, and the height
        // stays WRAP_CONTENT.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        this.listener = listener;
        binding = PopMaleBinding.inflate(LayoutInflater.from(context));
        binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setWidth(ConfigUtils.dpToPx(context, 120.0));
        setContentView(binding.getRoot());
        // 根据当前偏好设置初始选中状态
        if (AppPreferences.getMaleLike(context) == 1) {
            binding.tvAll.setTextColor(ContextCompat.getColor(context, R.color.text_title));
            binding.allDui.setVisibility(View.INVISIBLE);
            binding.tvMale.setTextColor(ContextCompat.getColor(context, R.color.text_title));
            binding.maleDui.setVisibility(View.INVISIBLE);
            binding.tvFemale.setTextColor(ContextCompat.getColor(context, R.color.color_main_bottom_select));
            binding.femaleDui.setVisibility(View.VISIBLE);
        } else if (AppPreferences.getMaleLike(context) == 0) {
            binding.tvAll.setTextColor(ContextCompat.getColor(context, R.color.text_title));
            binding.allDui.setVisibility(View.INVISIBLE);
            binding.tvMale.setTextColor(ContextCompat.getColor(context, R.color.color_main_bottom_select));
            binding.maleDui.setVisibility(View.VISIBLE);
            binding.tvFemale.setTextColor(ContextCompat.getColor(context, R.color.text_title));
            binding.femaleDui.setVisibility(View.INVISIBLE);
        } else {
            binding.tvAll.setTextColor(ContextCompat.getColor(context, R.color.color_main_bottom_select));
            binding.allDui.setVisibility(View.VISIBLE);
            binding.tvFemale.setTextColor(ContextCompat.getColor(context, R.color.text_title));
            binding.femaleDui.setVisibility(View.INVISIBLE);
            binding.tvMale.setTextColor(ContextCompat.getColor(context, R.color.text_title));
            binding.maleDui.setVisibility(View.INVISIBLE);
        }
        // 全部按钮点击
        binding.llAll.setOnClickListener(new MaleGenderClickListener(this));
        // 男频按钮点击
        binding.llMale.setOnClickListener(new AllGenderClickListener(this));
        // 女频按钮点击
        binding.llFemale.setOnClickListener(new FemaleGenderClickListener(this));
        // Focusable, so the popup takes focus and input while it is showing.
        setFocusable(true);
        setTouchable(true);
    }

    /**
     * 性别选择监听器接口
     */
    public interface GenderListener {
        /** 性别选择回调 */
        void onGenderSelected();
    }
}
