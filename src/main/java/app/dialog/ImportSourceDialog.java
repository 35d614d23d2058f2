/*
 * Builds a centered source import dialog with a text input, a local import entry and two buttons.
 * The constructor verifies each required view before building the binding. onCreate wires the
 * local entry to an inline handler that notifies the OnSourceListener and closes the dialog. It
 * also hands the two buttons to listener objects and sets the window to 80% of the display width.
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

import app.click.ClickHandler;
import app.click.ClickDispatcher;

import uni.UNIDF2211E.databinding.DialogCenterDaoruSourceBinding;

public final class ImportSourceDialog extends Dialog {
    public static final int DEFAULT_STATE = 0;
    public DialogCenterDaoruSourceBinding binding;
    public OnSourceListener listener;

    /// region 导入源弹窗
    public ImportSourceDialog(@NonNull Activity context) {
        super(context, R.style.NoAnimDialogStyle);
        View view = getLayoutInflater().inflate(R.layout.dialog_center_daoru_source, null, false);
        // 逐个查找必需的子视图，缺失时按其 ID 抛出异常
        int id = R.id.agree;
        TextView agreeText = ViewBindings.findChildViewById(view, R.id.agree);
        if (agreeText != null) {
            id = R.id.et_input;
            EditText inputEdit = ViewBindings.findChildViewById(view, R.id.et_input);
            if (inputEdit != null) {
                id = R.id.iv_bendi;
                TextView localText = ViewBindings.findChildViewById(view, R.id.iv_bendi);
                if (localText != null) {
                    id = R.id.refuse;
                    TextView refuseText = ViewBindings.findChildViewById(view, R.id.refuse);
                    if (refuseText != null) {
                        // The title is checked for presence only and is not passed to the binding.
                        id = pro.elrevio.ad.R.id.title;
                        if (ViewBindings.findChildViewById(view, pro.elrevio.ad.R.id.title) != null) {
                            // The cast requires a LinearLayout root; only this branch returns
                            // normally.
                            binding = new DialogCenterDaoruSourceBinding((LinearLayout) view, agreeText, inputEdit,
                                    localText, refuseText);
                            return;
                        }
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

        // The callback is optional: without one the click still dismisses the dialog. dismiss runs
        // after the callback, so the listener is notified while the dialog is still showing.
        binding.localText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onImportRequested();
                }
                dismiss();
            }
        });

        // These buttons use separate listener classes given this dialog and a fixed integer, not
        // the inline pattern above.
        binding.agreeText.setOnClickListener(new ClickHandler(this, 20));

        binding.refuseText.setOnClickListener(new ClickDispatcher(this, 24));

        getWindow().setGravity(Gravity.CENTER);

        Display display = getWindow().getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Only the width is set, for example (int)(1440 * 0.8f) = 1152 px. The height is left as
        // the window already had it.
        lp.width = (int) (display.getWidth() * 0.8f);
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(false);
    }

    /**
     * onImportRequested is fired by the local entry's click; onSourceSelected takes text content.
     */
    public interface OnSourceListener {
        void onSourceSelected(String content);

        void onImportRequested();
    }

    /**
     * Replaces any earlier callback.
     */
    public void setOnSelectListener(ImportSourceDialog.OnSourceListener listener) {
        this.listener = listener;
    }
}
