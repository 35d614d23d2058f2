/*
 * Shows a centered dialog with a number picker bounded 1 to 50, starting at the value given to the
 * constructor, plus agree and refuse buttons. The constructor checks the four required views,
 * builds the binding, and fixes the title label and bounds. onCreate applies these to the picker,
 * then keeps the public value field in step with each pick. Both buttons get listeners built with
 * this dialog, through which they can reach value and selectListener.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

import app.click.ClickDispatcher;
import app.click.ClickHandler;

import uni.UNIDF2211E.databinding.DialogCenterNumBinding;

public final class NumberDialog extends Dialog {
    public static final int DEFAULT_VALUE = 0;
    public DialogCenterNumBinding binding;
    /**
     * Starts as the constructor argument; after onCreate it is overwritten on every picker change.
     */
    public int value;
    public String label;
    public int minValue;
    public int maxValue;

    public interface NumberSelectListener {
    }

    /**
     * Null until setOnSelectListener is called; this class never calls it.
     */
    public NumberSelectListener selectListener;


    public NumberDialog(@NonNull Activity activity, int value) {
        super(activity, R.style.NoAnimDialogStyleNew);
        View view = getLayoutInflater().inflate(R.layout.dialog_center_num, null, false);
        // Holds the id being checked so the exception after a break can name the missing view.
        int id;
        missingId: {
            id = R.id.agree;
            TextView agree = ViewBindings.findChildViewById(view, id);
            if (agree == null) {
                break missingId;
            }
            id = R.id.number_picker;
            NumberPicker numberPicker = ViewBindings.findChildViewById(view, id);
            if (numberPicker == null) {
                break missingId;
            }
            id = R.id.refuse;
            TextView refuse = ViewBindings.findChildViewById(view, id);
            if (refuse == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }
            binding = new DialogCenterNumBinding((LinearLayout) view, agree, numberPicker, refuse, tvTitle);
            // The label and the 1 to 50 bounds are fixed here, not taken as arguments; onCreate
            // applies them.
            label = "字体字号";
            minValue = 1;
            maxValue = 50;
            this.value = value;
            return;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        binding.tvTitle.setText(label);
        // Both bounds are set before setValue, so the starting value is applied within the 1 to 50
        // range.
        binding.numberPicker.setMaxValue(maxValue);
        binding.numberPicker.setMinValue(minValue);
        binding.numberPicker.setValue(value);
        binding.numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);// 禁止虚拟键盘顶起布局
        binding.numberPicker.setWrapSelectorWheel(true); //是否循环显示
        binding.numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Only the field changes and no listener is told, so any code needing the pick
                // reads value.
                NumberDialog.this.value = newVal;
            }
        });
        // Both listeners are constructed with this dialog and a fixed integer, so they act on this
        // instance.
        binding.refuse.setOnClickListener(new ClickHandler(this, 19));
        binding.agree.setOnClickListener(new ClickDispatcher(this, 23));

        getWindow().setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();
        // 80 percent of the display width, truncated by the cast: 1080 pixels give 864.
        p.width = (int) (d.getWidth() * 0.8f);
        p.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
        setCanceledOnTouchOutside(false);
    }

    public void setOnSelectListener(NumberSelectListener selectListener) {
        this.selectListener = selectListener;
    }
}
