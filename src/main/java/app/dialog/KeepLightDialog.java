/*
 * Shows a centered dialog with four rows, one of which is marked as chosen according to the string
 * option, plus agree and refuse buttons. The constructor inflates the layout and checks each
 * required child view before building the binding; if one is missing it throws and names it. When
 * the dialog is first shown, onCreate displays the binding, draws the check marks from option,
 * wires a listener to each row and button, and sizes the window. Every listener is built with this
 * dialog, so it can reach the public option, binding and selectListener fields.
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

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.click.ClickHandler;
import app.listener.ActionClickListener;
import app.listener.ActionClickListener2;
import app.listener.SaveClickListener;

import uni.UNIDF2211E.databinding.DialogCenterKeepLightBinding;

public final class KeepLightDialog extends Dialog {
    public Activity activity;
    public String option;
    public static final int DEFAULT_VALUE = 0;
    public DialogCenterKeepLightBinding binding;
    /**
     * Null until setOnSelectListener is called; nothing in this class invokes it.
     */
    public KeepLightDialog.SelectListener selectListener;
    public interface SelectListener {
        /**
         * Takes a view and the chosen value as a string; no code in this class calls it.
         */
        void onSelect(View view, String selected);
    }

    public KeepLightDialog(@NonNull Activity activity, String option) {
        super(activity, R.style.NoAnimDialogStyle);
        View view = getLayoutInflater().inflate(R.layout.dialog_center_keep_light, null, false);
        // Records which id is being looked up, so the exception after a break can name the missing
        // view.
        int id;
        missingId: {
            id = R.id.agree;
            TextView agree = ViewBindings.findChildViewById(view, id);
            if (agree == null) {
                break missingId;
            }
            id = R.id.iv_1;
            ImageView iv1 = ViewBindings.findChildViewById(view, id);
            if (iv1 == null) {
                break missingId;
            }
            id = R.id.iv_2;
            ImageView iv2 = ViewBindings.findChildViewById(view, id);
            if (iv2 == null) {
                break missingId;
            }
            id = R.id.iv_3;
            ImageView iv3 = ViewBindings.findChildViewById(view, id);
            if (iv3 == null) {
                break missingId;
            }
            id = R.id.iv_4;
            ImageView iv4 = ViewBindings.findChildViewById(view, id);
            if (iv4 == null) {
                break missingId;
            }
            id = R.id.ll_1;
            LinearLayout ll1 = ViewBindings.findChildViewById(view, id);
            if (ll1 == null) {
                break missingId;
            }
            id = R.id.ll_2;
            LinearLayout ll2 = ViewBindings.findChildViewById(view, id);
            if (ll2 == null) {
                break missingId;
            }
            id = R.id.ll_3;
            LinearLayout ll3 = ViewBindings.findChildViewById(view, id);
            if (ll3 == null) {
                break missingId;
            }
            id = R.id.ll_4;
            LinearLayout ll4 = ViewBindings.findChildViewById(view, id);
            if (ll4 == null) {
                break missingId;
            }
            id = R.id.refuse;
            TextView refuse = ViewBindings.findChildViewById(view, id);
            if (refuse == null) {
                break missingId;
            }
            // The title only has to exist; it is not passed to the binding.
            id = pro.elrevio.ad.R.id.title;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // The root must be a LinearLayout for the cast to succeed. The ten views follow in the
            // order they were looked up.
            binding = new DialogCenterKeepLightBinding((LinearLayout) view, agree, iv1, iv2, iv3, iv4,
                    ll1, ll2, ll3, ll4, refuse);
            // activity and option are assigned only after every view is found; updateIcons reads
            // both.
            this.activity=activity;
            this.option=option;
            return;
        }
        // Reached only through a break. The message carries the full package:type/entry name of
        // the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Maps option to one checked row: "60" to iv1, "120" to iv2, "180" to iv3 and "-1" to iv4,
     * with the other three unchecked. Any other string leaves all four images as inflated, and a
     * null option throws at the first equals.
     */
    public final void updateIcons() {
        if (option.equals("60")) {
            binding.iv1.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_check));
            binding.iv2.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_uncheck));
            binding.iv3.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_uncheck));
            binding.iv4.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_uncheck));
        } else if (option.equals("120")) {
            binding.iv1.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_uncheck));
            binding.iv2.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_check));
            binding.iv3.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_uncheck));
            binding.iv4.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_uncheck));
        } else if (option.equals("180")) {
            binding.iv1.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_uncheck));
            binding.iv2.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_uncheck));
            binding.iv3.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_check));
            binding.iv4.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_uncheck));
        } else if (option.equals("-1")) {
            binding.iv1.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_uncheck));
            binding.iv2.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_uncheck));
            binding.iv3.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_uncheck));
            binding.iv4.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_check));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        updateIcons();
        // All four rows and both buttons get listeners constructed with this dialog and a fixed
        // integer, so each click handler works on this same instance.
        binding.ll1.setOnClickListener(new ClickDispatcher2(this,23));
        binding.ll2.setOnClickListener(new ClickHandler(this,18));
        binding.ll3.setOnClickListener(new ClickDispatcher(this,22));
        binding.ll4.setOnClickListener(new ActionClickListener(this,20));
        binding.agree.setOnClickListener(new ActionClickListener2(this,18));
        binding.refuse.setOnClickListener(new SaveClickListener(this,21));

        getWindow().setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // The window takes 80 percent of the display width, truncated by the int cast; a 720 pixel
        // display gives 576. The height wraps the content.
        p.width = (int) (d.getWidth() * 0.8f);
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
        // Outside touches no longer dismiss the dialog; only its buttons or the back key close it.
        setCanceledOnTouchOutside(false);
    }

    public void setOnSelectListener(KeepLightDialog.SelectListener selectListener) {
        this.selectListener = selectListener;
    }
}
