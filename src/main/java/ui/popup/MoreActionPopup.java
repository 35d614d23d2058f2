/*
 * Bookshelf menu popup inflated from pop_book_shelf_more, with six rows that each call one
 * MoreActionListener method: import local, replace, pinbi, layout, import book list and cache. Row
 * taps only forward to the listener and do not dismiss the popup here.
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

/**
 * 书架更多操作弹窗
 * 提供"导入本地"、"替换"、"屏蔽"、"布局"等操作
 */
public final class MoreActionPopup extends PopupWindow {

    public static final int DEFAULT_VALUE = 0;
    /** 操作监听器 */
    public MoreActionListener listener;
    /** 内容视图 */
    public View contentView;

    /**
     * 构造方法
     * @param context 上下文
     * @param listener 操作监听器
     */
    @SuppressLint("InflateParams")
    public MoreActionPopup(Context context, @NonNull MoreActionListener listener) {
        // The MATCH_PARENT width passed to super is replaced below by the layout's measured width.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.listener = listener;
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_book_shelf_more, null);
        // Measuring with UNSPECIFIED gives the layout its natural size, which setWidth then uses;
        // without this call getMeasuredWidth would return 0.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setWidth(contentView.getMeasuredWidth());
        setContentView(contentView);
        // The lambdas capture the constructor's listener parameter, not the field, so reassigning
        // the field later does not change which object receives row taps.
        contentView.findViewById(R.id.ll_import_by_local).setOnClickListener(v -> listener.onImportByLocal());
        contentView.findViewById(R.id.ll_replace).setOnClickListener(v -> listener.onReplace());
        contentView.findViewById(R.id.ll_pinbi).setOnClickListener(v -> listener.onPinBi());
        contentView.findViewById(R.id.ll_buju).setOnClickListener(v -> listener.onLayout());
        contentView.findViewById(R.id.ll_import_book_list).setOnClickListener(v -> listener.onImportBookList());
        contentView.findViewById(R.id.ll_cache).setOnClickListener(v -> listener.onCache());
        setFocusable(true);
        setTouchable(true);
    }

    /**
     * 书架更多操作监听器接口
     */
    public interface MoreActionListener {
        /** 导入本地回调 */
        void onImportByLocal();
        /** 替换回调 */
        void onReplace();
        /** 屏蔽回调 */
        void onPinBi();
        /** 布局回调 */
        void onLayout();
        /** 导入书单回调 */
        void onImportBookList();
        /** 离线缓存回调 */
        void onCache();
    }
}
