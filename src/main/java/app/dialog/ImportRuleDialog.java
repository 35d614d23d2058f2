/*
 * Builds a centered rule import dialog with a text input and two buttons. The constructor verifies
 * the required views, and then onCreate sets the content, attaches a listener object to each
 * button and widens the window to 80% of the display. The listener interface declares no methods,
 * so the stored callback carries no calls of its own.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

import ui.listeners.ButtonClickListener;
import ui.listeners.DismissRuleClickListener;

import uni.UNIDF2211E.databinding.DialogCenterDaoruRuleBinding;

public final class ImportRuleDialog extends Dialog {
    public static final int DEFAULT_STATE = 0;
    public OnImportRuleListener listener;
    public DialogCenterDaoruRuleBinding binding;

    /// region 导入规则弹窗
    public ImportRuleDialog(@NonNull Activity context) {
        super(context, R.style.NoAnimDialogStyle);
        View view = getLayoutInflater().inflate(R.layout.dialog_center_daoru_rule, null, false);
        // 逐个查找必需的子视图，缺失时按其 ID 抛出异常
        int id = R.id.agree;
        TextView agreeText = ViewBindings.findChildViewById(view, R.id.agree);
        if (agreeText != null) {
            id = R.id.et_input;
            EditText inputEdit = ViewBindings.findChildViewById(view, R.id.et_input);
            if (inputEdit != null) {
                id = R.id.refuse;
                TextView refuseText = ViewBindings.findChildViewById(view, R.id.refuse);
                if (refuseText != null) {
                    // Presence check only; the title view is not stored in the binding.
                    id = pro.elrevio.ad.R.id.title;
                    if (ViewBindings.findChildViewById(view, pro.elrevio.ad.R.id.title) != null) {
                        // Only this path stores a binding, and the root must be a LinearLayout or
                        // the cast throws.
                        binding = new DialogCenterDaoruRuleBinding((LinearLayout) view, agreeText, inputEdit,
                                refuseText);
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /// endregion

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.root);

        // Both buttons delegate to listener objects holding this dialog and a fixed integer.
        binding.agreeText.setOnClickListener(new DismissRuleClickListener(this, 18));

        binding.refuseText.setOnClickListener(new ButtonClickListener(this, 21));

        getWindow().setGravity(Gravity.CENTER);

        Display display = getWindow().getWindowManager().getDefaultDisplay();

        // Only the width is changed here, for example (int)(720 * 0.8f) = 576 px on a 720 px
        // display. The height keeps whatever the window attributes already had.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (display.getWidth() * 0.8f);
        getWindow().setAttributes(lp);
        // Outside touches do not cancel the dialog.
        setCanceledOnTouchOutside(false);
    }

    public interface OnImportRuleListener {
    }

    /**
     * Stores the callback, replacing any earlier one.
     */
    public void setOnSelectListener(ImportRuleDialog.OnImportRuleListener listener) {
        this.listener = listener;
    }
}
