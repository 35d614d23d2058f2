/*
 * Presents a centered choice between exact and fuzzy search, held in the boolean exactMatch. The
 * constructor verifies eight child views plus the title before creating the binding. onCreate
 * draws the current choice through updateCheckState and hands each row and button to a listener
 * object that receives this dialog. It then sizes the window to 80% of the display width with
 * wrapped height.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

import app.listener.ClickListener;
import app.listener.ClickDispatcher;
import app.listener.ActionClickListener3;

import app.click.ClickDispatcher2;

import dialogs.SearchModeDialog;

import uni.UNIDF2211E.databinding.DialogCenterSearchTypeBinding;

public final class SearchTypeDialog extends SearchModeDialog {
    public static final int DEFAULT_STATE = 0;
    public Activity activity;
    public DialogCenterSearchTypeBinding binding;
    public OnSearchTypeListener listener;
    /**
     * True selects the exact row and false the fuzzy row; there is no state with neither selected.
     */
    public boolean exactMatch;

    /// region 搜索类型选择弹窗
    public SearchTypeDialog(@NonNull Activity context, boolean exactMatch) {
        super(context, R.style.NoAnimDialogStyle);
        View view = getLayoutInflater().inflate(R.layout.dialog_center_search_type, null, false);
        // 逐个查找必需的子视图，缺失时按其 ID 抛出异常
        int id = R.id.agree;
        TextView agreeText = ViewBindings.findChildViewById(view, R.id.agree);
        if (agreeText != null) {
            id = R.id.iv_jingzhun;
            ImageView exactIcon = ViewBindings.findChildViewById(view, R.id.iv_jingzhun);
            if (exactIcon != null) {
                id = R.id.iv_mohu;
                ImageView fuzzyIcon = ViewBindings.findChildViewById(view, R.id.iv_mohu);
                if (fuzzyIcon != null) {
                    id = R.id.ll_jingzhun;
                    LinearLayout exactLayout = ViewBindings.findChildViewById(view, R.id.ll_jingzhun);
                    if (exactLayout != null) {
                        id = R.id.ll_mohu;
                        LinearLayout fuzzyLayout = ViewBindings.findChildViewById(view, R.id.ll_mohu);
                        if (fuzzyLayout != null) {
                            id = R.id.refuse;
                            TextView refuseText = ViewBindings.findChildViewById(view, R.id.refuse);
                            if (refuseText != null) {
                                // The title is only checked here, and the lookups continue after
                                // it for the two text views.
                                id = pro.elrevio.ad.R.id.title;
                                if (ViewBindings.findChildViewById(view, pro.elrevio.ad.R.id.title) != null) {
                                    id = R.id.tv_jingzhun;
                                    TextView exactText = ViewBindings.findChildViewById(view, R.id.tv_jingzhun);
                                    if (exactText != null) {
                                        id = R.id.tv_mohu;
                                        TextView fuzzyText = ViewBindings.findChildViewById(view, R.id.tv_mohu);
                                        if (fuzzyText != null) {
                                            // The cast requires a LinearLayout root; only this
                                            // innermost branch returns normally.
                                            binding = new DialogCenterSearchTypeBinding((LinearLayout) view,
                                                    agreeText, exactIcon, fuzzyIcon, exactLayout, fuzzyLayout,
                                                    refuseText, exactText, fuzzyText);
                                            this.activity = context;
                                            this.exactMatch = exactMatch;
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /// endregion

    /// region 更新搜索类型选中状态
    public final void updateCheckState() {
        if (exactMatch) {
            binding.exactIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check));
            binding.exactText.setTextColor(ContextCompat.getColor(activity, R.color.color_main_bottom_select));
            binding.fuzzyIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.fuzzyText.setTextColor(ContextCompat.getColor(activity, R.color.text_title));
        } else {
            binding.exactIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.exactText.setTextColor(ContextCompat.getColor(activity, R.color.text_title));
            binding.fuzzyIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check));
            binding.fuzzyText.setTextColor(ContextCompat.getColor(activity, R.color.color_main_bottom_select));
        }
    }

    /// endregion

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.root);

        // Runs after setContentView, so the stored choice is shown before the dialog is displayed.
        updateCheckState();

        // Each row and button gets a separate listener object built with this dialog and a fixed
        // integer; none has another handler here.
        binding.exactLayout.setOnClickListener(new ClickListener(this, 25));

        binding.fuzzyLayout.setOnClickListener(new ClickDispatcher(this, 27));

        binding.agreeText.setOnClickListener(new ActionClickListener3(this, 27));

        binding.refuseText.setOnClickListener(new ClickDispatcher2(this, 25));

        getWindow().setGravity(Gravity.CENTER);

        Display display = getWindow().getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // For example, a 1080 px wide display gives (int)(1080 * 0.8f) = 864 px, with the height
        // wrapping the content.
        lp.width = (int) (display.getWidth() * 0.8f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        // Outside touches do not cancel the dialog.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Callback shape for reporting the match mode as a boolean.
     */
    public interface OnSearchTypeListener {
        void onMatchChanged(boolean getStatus);
    }

    /**
     * Replaces any earlier callback.
     */
    public void setOnSelectListener(SearchTypeDialog.OnSearchTypeListener listener) {
        this.listener = listener;
    }
}
