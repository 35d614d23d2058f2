/*
 * Shows a centered four-way single-choice dialog built from a layout whose required child views
 * are looked up one by one in the constructor and wrapped in a DialogCenterOriBinding. The chosen
 * option is a string from "0" to "3" and is drawn by updateCheckIcons. onCreate calls that once,
 * then wires the four rows and the two buttons to listener objects that each receive this dialog.
 * It then sizes the window to 80% of the display width and blocks cancelling by outside touches.
 * The constructor must succeed first, since onCreate reads binding without a null check.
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

import app.listener.ActionClickListener;
import app.listener.ActionClickListener2;
import app.listener.SaveClickListener;

import app.bookmark.tasks.ClickDispatcher;

import uni.UNIDF2211E.databinding.DialogCenterOriBinding;

public final class CheckOptionDialog extends Dialog {
    public static final int DEFAULT_STATE = 0;
    public DialogCenterOriBinding binding;
    public Activity activity;
    /**
     * Callback slot set through setOnSelectListener; it stays null until then.
     */
    public CheckOptionDialog.OnOptionSelectListener listener;
    /**
     * updateCheckIcons matches only "0", "1", "2" and "3", and a null value would make its equals
     * call throw.
     */
    public String option;

    /// region 单选选项弹窗
    public CheckOptionDialog(@NonNull Activity context, String option) {
        super(context, R.style.NoAnimDialogStyle);
        // Inflated with no parent; the view is attached later by setContentView in onCreate.
        View view = getLayoutInflater().inflate(R.layout.dialog_center_ori, null, false);
        // 逐个查找必需的子视图，缺失时按其 ID 抛出异常
        int id = R.id.agree;
        TextView agreeText = ViewBindings.findChildViewById(view, R.id.agree);
        if (agreeText != null) {
            id = R.id.iv_1;
            ImageView iv1 = ViewBindings.findChildViewById(view, R.id.iv_1);
            if (iv1 != null) {
                id = R.id.iv_2;
                ImageView iv2 = ViewBindings.findChildViewById(view, R.id.iv_2);
                if (iv2 != null) {
                    id = R.id.iv_3;
                    ImageView iv3 = ViewBindings.findChildViewById(view, R.id.iv_3);
                    if (iv3 != null) {
                        id = R.id.iv_4;
                        ImageView iv4 = ViewBindings.findChildViewById(view, R.id.iv_4);
                        if (iv4 != null) {
                            id = R.id.ll_1;
                            LinearLayout ll1 = ViewBindings.findChildViewById(view, R.id.ll_1);
                            if (ll1 != null) {
                                id = R.id.ll_2;
                                LinearLayout ll2 = ViewBindings.findChildViewById(view, R.id.ll_2);
                                if (ll2 != null) {
                                    id = R.id.ll_3;
                                    LinearLayout ll3 = ViewBindings.findChildViewById(view, R.id.ll_3);
                                    if (ll3 != null) {
                                        id = R.id.ll_4;
                                        LinearLayout ll4 = ViewBindings.findChildViewById(view, R.id.ll_4);
                                        if (ll4 != null) {
                                            id = R.id.refuse;
                                            TextView refuseText = ViewBindings.findChildViewById(view, R.id.refuse);
                                            if (refuseText != null) {
                                                // The title view comes from another package's R
                                                // class and is only checked for presence; it is not
                                                // handed to the binding.
                                                id = pro.elrevio.ad.R.id.title;
                                                if (ViewBindings.findChildViewById(view,
                                                        pro.elrevio.ad.R.id.title) != null) {
                                                    // The cast assumes the layout root is a
                                                    // LinearLayout; any other root type throws
                                                    // ClassCastException here.
                                                    binding = new DialogCenterOriBinding((LinearLayout) view,
                                                            agreeText, iv1, iv2, iv3, iv4, ll1, ll2, ll3, ll4,
                                                            refuseText);
                                                    // These fields are assigned only on this success
                                                    // path; every failed lookup falls through to the
                                                    // throw instead.
                                                    this.activity = context;
                                                    this.option = option;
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
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the recorded ID into its
        // full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /// endregion

    /// region 更新单选选中状态
    public final void updateCheckIcons() {
        if (option.equals("0")) {
            binding.iv1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check));
            binding.iv2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.iv3.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.iv4.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
        } else if (option.equals("1")) {
            binding.iv1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.iv2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check));
            binding.iv3.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.iv4.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
        } else if (option.equals("2")) {
            binding.iv1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.iv2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.iv3.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check));
            binding.iv4.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
        } else if (option.equals("3")) {
            binding.iv1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.iv2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.iv3.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.iv4.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check));
        }
    }

    /// endregion

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding.root is the view inflated and verified in the constructor.
        setContentView(binding.root);

        // Called after setContentView so the initial option is drawn before the dialog is shown.
        updateCheckIcons();

        // Each row and button gets its own listener object holding this dialog and a fixed
        // integer, and the click handling is done in those classes.
        binding.ll1.setOnClickListener(new ActionClickListener(this, 21));

        binding.ll2.setOnClickListener(new ActionClickListener2(this, 19));

        binding.ll3.setOnClickListener(new SaveClickListener(this, 22));

        binding.ll4.setOnClickListener(new ClickDispatcher(this, 17));

        binding.agreeText.setOnClickListener(new app.listeners.ActionClickListener(this, 17));

        binding.refuseText.setOnClickListener(new app.ui.click.ActionClickListener(this, 21));

        // Centers the window, then sets its width to 80% of the default display width. For
        // example, a 1080 px display gives (int)(1080 * 0.8f) = 864 px, and the height wraps the
        // content.
        getWindow().setGravity(Gravity.CENTER);

        Display display = getWindow().getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (display.getWidth() * 0.8f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // setAttributes is needed to push the edited LayoutParams back to the window.
        getWindow().setAttributes(lp);
        // Touches outside the window do not cancel the dialog.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Callback shape carrying the clicked view and a string tag.
     */
    public interface OnOptionSelectListener {
        void onSelect(View v, String tag);
    }

    /**
     * Replaces any earlier callback; passing null clears it.
     */
    public void setOnSelectListener(CheckOptionDialog.OnOptionSelectListener listener) {
        this.listener = listener;
    }
}
