/*
 * Two popups share this class. The two-argument constructor builds a four-row sort chooser. It
 * reads the stored sort code from AppPrefs and marks the matching row through updateSelection.
 * Each row tap changes the pending selection, and on confirm SortListener.onSelected is called
 * only if the pending code differs from the stored one. The one-argument constructor instead shows
 * a TitledListView, filled by setTitle and setData, whose row pick goes to an optional
 * PositiveCallback before the popup closes.
 */
package ui.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import java.util.List;
import androidx.core.content.ContextCompat;

import com.example.flutter_utilapp.R;

import prefs.AppPrefs;
import app.util.ConfigUtils;

/**
 * 排序选择弹窗
 */
public final class SortPopup extends PopupWindow {

    /**
     * Used to seed selected as the string "0", which the two-argument constructor then replaces
     * with the stored code.
     */
    public static final int DEFAULT_SORT = 0;

    /** 弹窗上下文 */
    public Context context;
    /** 弹窗视图 */
    public View contentView;
    /** 当前选中的排序项 */
    public String selected = DEFAULT_SORT + "";
    /** 排序选择监听器 */
    public SortListener listener;

    /**
     * 构造方法
     * @param context 上下文
     * @param listener 排序选择监听器
     */
    @SuppressLint("InflateParams")
    public SortPopup(Context context, @NonNull SortListener listener) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        this.listener = listener;
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_screen, null);
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The width is a fixed 250 dp, replacing the MATCH_PARENT passed to super.
        setWidth(ConfigUtils.dpToPx(context, 250.0));
        setContentView(contentView);
        // sort is captured by the confirm lambda below, so it keeps the value read now even if the
        // preference changes while the popup is open.
        String sort = AppPrefs.INSTANCE.getSortType();
        updateSelection(sort);
        // 关闭按钮
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        // Rows map to codes as follows: ll_1 to "2", ll_2 to "1", ll_3 to "0" and ll_4 to "3".
        // updateSelection uses the same order, so the tapped row is the one marked. Taps only
        // change selected; nothing is reported until confirm.
        contentView.findViewById(R.id.ll_1).setOnClickListener(v -> updateSelection("2"));
        contentView.findViewById(R.id.ll_2).setOnClickListener(v -> updateSelection("1"));
        contentView.findViewById(R.id.ll_3).setOnClickListener(v -> updateSelection("0"));
        contentView.findViewById(R.id.ll_4).setOnClickListener(v -> updateSelection("3"));
        // 确定按钮
        contentView.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // Example: with "1" stored, the user taps ll_3 and then ll_2. selected is "1" again
            // and equals sort, so the popup closes without calling the listener. This class itself
            // writes nothing to AppPrefs.
            if (!selected.equals(sort)) {
                // This uses the constructor's listener parameter, not the field.
                listener.onSelected(selected);
            }
            dismiss();
        });
        setFocusable(true);
        setTouchable(true);
    }

    /** The titled list of the one-argument constructor, and its callback. */
    private TitledListView list;
    /**
     * Stays null until setOnPositiveCallback is called, and setData checks for that before using
     * it.
     */
    private PositiveCallback positiveCallback;

    /**
     * A titled list (setTitle, setData) in place of the sort rows: a tap on a row hands its
     * position to the positive callback and closes.
     */
    public SortPopup(Context context) {
        // In this mode there is no listener and no sort row; selected keeps "0", and contentView
        // is the list itself.
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        list = new TitledListView(context);
        contentView = list;
        setContentView(list);
        setFocusable(true);
        setTouchable(true);
    }

    /**
     * Returns this so the call can be chained with setData.
     */
    public final SortPopup setOnPositiveCallback(PositiveCallback callback) {
        positiveCallback = callback;
        return this;
    }

    /**
     * When a row is picked, the value the list reports goes to the callback if one is set, and the
     * popup is dismissed either way. Calling this on an instance built with the two-argument
     * constructor throws, because list is null there.
     */
    public final SortPopup setData(List<String> items, int position) {
        list.setItems(items, position, picked -> {
            if (positiveCallback != null) {
                positiveCallback.onPositive(picked);
            }
            dismiss();
        });
        return this;
    }

    public final void setTitle(String title) {
        // Like setData, this works only on the one-argument form, where list is set.
        list.title.setText(title);
    }

    public final boolean isVisible() {
        // Simply reports PopupWindow.isShowing.
        return isShowing();
    }

    public interface PositiveCallback {
        /**
         * Receives the value the list reports for the picked row.
         */
        void onPositive(int position);
    }

    /**
     * 更新选中状态及UI样式
     * @param select 选中的排序项
     */
    public final void updateSelection(String select) {
        // selected is updated before the views, so the confirm button always sees the latest tap.
        selected = select;
        // Each case shows one check mark, colours that row's text color_6ca9f2 and fake-bolds it.
        // The other three rows are reset to text_title with normal weight. For example, "0" marks
        // row 3, "1" marks row 2 and "2" marks row 1.
        switch (select) {
            case "0":
                contentView.findViewById(R.id.iv_check_1).setVisibility(View.GONE);
                contentView.findViewById(R.id.iv_check_2).setVisibility(View.GONE);
                contentView.findViewById(R.id.iv_check_3).setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.iv_check_4).setVisibility(View.GONE);
                ((TextView) contentView.findViewById(R.id.tv_1)).setTextColor(ContextCompat.getColor(context, R.color.text_title));
                ((TextView) contentView.findViewById(R.id.tv_2)).setTextColor(ContextCompat.getColor(context, R.color.text_title));
                ((TextView) contentView.findViewById(R.id.tv_3)).setTextColor(ContextCompat.getColor(context, R.color.color_6ca9f2));
                ((TextView) contentView.findViewById(R.id.tv_4)).setTextColor(ContextCompat.getColor(context, R.color.text_title));
                ((TextView) contentView.findViewById(R.id.tv_1)).getPaint().setFakeBoldText(false);
                ((TextView) contentView.findViewById(R.id.tv_2)).getPaint().setFakeBoldText(false);
                ((TextView) contentView.findViewById(R.id.tv_3)).getPaint().setFakeBoldText(true);
                ((TextView) contentView.findViewById(R.id.tv_4)).getPaint().setFakeBoldText(false);
                break;
            case "1":
                contentView.findViewById(R.id.iv_check_1).setVisibility(View.GONE);
                contentView.findViewById(R.id.iv_check_2).setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.iv_check_3).setVisibility(View.GONE);
                contentView.findViewById(R.id.iv_check_4).setVisibility(View.GONE);
                ((TextView) contentView.findViewById(R.id.tv_1)).setTextColor(ContextCompat.getColor(context, R.color.text_title));
                ((TextView) contentView.findViewById(R.id.tv_2)).setTextColor(ContextCompat.getColor(context, R.color.color_6ca9f2));
                ((TextView) contentView.findViewById(R.id.tv_3)).setTextColor(ContextCompat.getColor(context, R.color.text_title));
                ((TextView) contentView.findViewById(R.id.tv_4)).setTextColor(ContextCompat.getColor(context, R.color.text_title));
                ((TextView) contentView.findViewById(R.id.tv_1)).getPaint().setFakeBoldText(false);
                ((TextView) contentView.findViewById(R.id.tv_2)).getPaint().setFakeBoldText(true);
                ((TextView) contentView.findViewById(R.id.tv_3)).getPaint().setFakeBoldText(false);
                ((TextView) contentView.findViewById(R.id.tv_4)).getPaint().setFakeBoldText(false);
                break;
            case "2":
                contentView.findViewById(R.id.iv_check_1).setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.iv_check_2).setVisibility(View.GONE);
                contentView.findViewById(R.id.iv_check_3).setVisibility(View.GONE);
                contentView.findViewById(R.id.iv_check_4).setVisibility(View.GONE);
                ((TextView) contentView.findViewById(R.id.tv_1)).setTextColor(ContextCompat.getColor(context, R.color.color_6ca9f2));
                ((TextView) contentView.findViewById(R.id.tv_2)).setTextColor(ContextCompat.getColor(context, R.color.text_title));
                ((TextView) contentView.findViewById(R.id.tv_3)).setTextColor(ContextCompat.getColor(context, R.color.text_title));
                ((TextView) contentView.findViewById(R.id.tv_4)).setTextColor(ContextCompat.getColor(context, R.color.text_title));
                ((TextView) contentView.findViewById(R.id.tv_1)).getPaint().setFakeBoldText(true);
                ((TextView) contentView.findViewById(R.id.tv_2)).getPaint().setFakeBoldText(false);
                ((TextView) contentView.findViewById(R.id.tv_3)).getPaint().setFakeBoldText(false);
                ((TextView) contentView.findViewById(R.id.tv_4)).getPaint().setFakeBoldText(false);
                break;
            // Every other code, whether "3" from ll_4 or any unexpected stored value, marks row 4.
            default:
                contentView.findViewById(R.id.iv_check_1).setVisibility(View.GONE);
                contentView.findViewById(R.id.iv_check_2).setVisibility(View.GONE);
                contentView.findViewById(R.id.iv_check_3).setVisibility(View.GONE);
                contentView.findViewById(R.id.iv_check_4).setVisibility(View.VISIBLE);
                ((TextView) contentView.findViewById(R.id.tv_1)).setTextColor(ContextCompat.getColor(context, R.color.text_title));
                ((TextView) contentView.findViewById(R.id.tv_2)).setTextColor(ContextCompat.getColor(context, R.color.text_title));
                ((TextView) contentView.findViewById(R.id.tv_3)).setTextColor(ContextCompat.getColor(context, R.color.text_title));
                ((TextView) contentView.findViewById(R.id.tv_4)).setTextColor(ContextCompat.getColor(context, R.color.color_6ca9f2));
                ((TextView) contentView.findViewById(R.id.tv_1)).getPaint().setFakeBoldText(false);
                ((TextView) contentView.findViewById(R.id.tv_2)).getPaint().setFakeBoldText(false);
                ((TextView) contentView.findViewById(R.id.tv_3)).getPaint().setFakeBoldText(false);
                ((TextView) contentView.findViewById(R.id.tv_4)).getPaint().setFakeBoldText(true);
                break;
        }
    }

    /**
     * 排序选择监听器接口
     */
    public interface SortListener {
        /**
         * 选择排序项回调
         * @param select 选中的排序选项
         */
        void onSelected(String select);
    }
}
