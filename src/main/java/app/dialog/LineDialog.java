/*
 * Shows a centered dialog with a caller-supplied title, three rows of which one is checked
 * according to the string option, and agree and refuse buttons. The constructor inflates the
 * layout and checks each required view, keeping the title this time, then stores the arguments; if
 * a view is missing it throws and names it. When the dialog is first shown, onCreate puts the
 * binding on screen, draws the check marks, writes the title text, gives each row and button a
 * listener built with this dialog, and sizes the window.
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

import app.click.ClickDispatcher2;
import ui.listeners.ButtonClickListener;
import app.listener.ActionClickListener3;
import app.listener.ClickListener;
import listener.OptionClickDispatcher;

import uni.UNIDF2211E.databinding.DialogCenterLineBinding;

public final class LineDialog extends Dialog {
    public Activity activity;
    /**
     * Written into the title view by onCreate.
     */
    public String text;
    public String option;
    public static final int DEFAULT_VALUE = 0;

    public interface SelectListener {
        void onSelect(View view,String selected);
    }
    public DialogCenterLineBinding binding;
    /**
     * Null until setOnSelectListener is called; this class never invokes it.
     */
    public LineDialog.SelectListener selectListener;

    public LineDialog(@NonNull Activity activity, String text,String option) {
        super(activity, R.style.NoAnimDialogStyle);
        View view = getLayoutInflater().inflate(R.layout.dialog_center_line, null, false);
        // Tracks the id under lookup so the exception below can report which view was absent.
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
            id = R.id.refuse;
            TextView refuse = ViewBindings.findChildViewById(view, id);
            if (refuse == null) {
                break missingId;
            }
            id = pro.elrevio.ad.R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            // The cast requires a LinearLayout root. The nine views follow the lookup order, with
            // the title last.
            binding = new DialogCenterLineBinding((LinearLayout) view, agree, iv1, iv2, iv3, ll1, ll2, ll3,
                    refuse, title);
            // The arguments are stored only on this success path; updateIcons and onCreate read
            // them.
            this.activity = activity;
            this.option = option;
            this.text = text;
            return;
        }
        // Reached only through a break. The message ends with the missing view's full resource
        // name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * "0" checks iv1, "1" checks iv2 and "2" checks iv3, and the other two get the unchecked icon.
     * Other strings change nothing, and a null option throws NullPointerException.
     */
    public final void updateIcons() {
        if (option.equals("0")) {
            binding.iv1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check));
            binding.iv2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.iv3.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
        } else if (option.equals("1")) {
            binding.iv1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.iv2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check));
            binding.iv3.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
        } else if (option.equals("2")) {
            binding.iv1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.iv2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.iv3.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        updateIcons();
        // Runs after setContentView, so the text lands in the view on screen; a null text shows as
        // empty.
        binding.title.setText(text);
        // Each listener receives this dialog and a fixed integer, so all five work on the same
        // instance.
        binding.ll1.setOnClickListener(new ButtonClickListener(this,20));
        binding.ll2.setOnClickListener(new ClickListener(this, 24));
        binding.ll3.setOnClickListener(new OptionClickDispatcher(this, 26));
        binding.agree.setOnClickListener(new ActionClickListener3(this,26));
        binding.refuse.setOnClickListener(new ClickDispatcher2(this,24));

        getWindow().setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Width is 80 percent of the display width, truncated: 1080 pixels give 864.
        p.width = (int) (d.getWidth() * 0.8f);
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
        // Outside touches do not dismiss; the buttons or the back key do.
        setCanceledOnTouchOutside(false);
    }

    public void setOnSelectListener(LineDialog.SelectListener selectListener) {
        this.selectListener = selectListener;
    }
}
