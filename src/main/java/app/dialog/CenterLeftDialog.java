/*
 * Shows a centered two-row choice dialog whose current choice comes in as the string option. The
 * constructor inflates the layout and checks that each required child view exists, then builds the
 * binding; if a view is missing it throws instead. When the dialog is first shown, onCreate puts
 * the binding on screen, marks the row that matches option and sizes the window. It also attaches
 * to each row and button a listener built with this dialog, which can then reach its public
 * fields.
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

import actions.ItemClickListener;
import ui.listeners.DismissRuleClickListener;
import tasks.TaskClickDispatcher;
import ui.ViewClickListener;

import uni.UNIDF2211E.databinding.DialogCenterLeftBinding;

import app.media.MultiCallbackAdapter;
import listeners.ClickSideListener;

public final class CenterLeftDialog extends Dialog {
    public Activity activity;
    public String option;
    public static final int DEFAULT_VALUE = 0;
    public DialogCenterLeftBinding binding;
    public CenterLeftDialog.SelectListener selectListener;

    /**
     * Declares no methods; the ClickSideListener assigned in the pair overload below is one
     * implementation.
     */
    public interface SelectListener {
    }

    public CenterLeftDialog(@NonNull Activity activity, String option) {
        super(activity, R.style.NoAnimDialogStyle);
        View view = getLayoutInflater().inflate(R.layout.dialog_center_left, null, false);
        // Holds the id being looked up at each step, so after a break the exception below can name
        // the view that was missing.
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
            id = R.id.refuse;
            TextView refuse = ViewBindings.findChildViewById(view, id);
            if (refuse == null) {
                break missingId;
            }
            // Only the title's presence is checked; the binding is built from the root and the six
            // views found above.
            id = pro.elrevio.ad.R.id.title;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            binding = new DialogCenterLeftBinding((LinearLayout) view, agree, iv1, iv2, ll1, ll2, refuse);
            this.activity = activity;
            this.option = option;
            return;
        }
        // Reached only through a break. getResourceName returns the full package:type/entry name
        // of the first missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * "1" checks iv1 and unchecks iv2, and "0" does the reverse. Any other string leaves both
     * images as inflated, and a null option throws NullPointerException at equals.
     */
    public final void updateIcons() {
        if (option.equals("1")) {
            binding.iv1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check));
            binding.iv2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
        } else if (option.equals("0")) {
            binding.iv1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.iv2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check));
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        updateIcons();
        // Each listener is constructed with this dialog and a fixed integer passed through
        // unchanged, so all four act on this same instance.
        binding.ll1.setOnClickListener(new TaskClickDispatcher(this, 16));
        binding.ll2.setOnClickListener(new ItemClickListener(this, 16));
        binding.agree.setOnClickListener(new ViewClickListener(this, 20));
        binding.refuse.setOnClickListener(new DismissRuleClickListener(this, 17));

        getWindow().setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Width is 80 percent of the display width, truncated by the cast: 1080 pixels give 864,
        // and 1081 give 864.8 and so 864. The height follows the content.
        p.width = (int) (d.getWidth() * 0.8f);
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
        // Touching outside no longer dismisses the dialog; only its buttons or the back key close
        // it.
        setCanceledOnTouchOutside(false);
    }

    public void setOnSelectListener(CenterLeftDialog.SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * The read-setting dialog (app.listener.ClickListener 9) hands in itself and this dialog as a
     * pair; they are kept as the ClickSideListener that the confirm case reads.
     */
    public void setOnSelectListener(MultiCallbackAdapter pair) {
        // Replaces any earlier listener with one built from the pair's first and second values.
        this.selectListener = new ClickSideListener(pair.first, pair.second);
    }
}
