/*
 * Dialog that shows an update notice from an UpdateBean and reports the user's choice to a
 * listener. Its context is wrapped in AutoSizeContextWrapper, so its layout uses width-based
 * density. onCreate inflates the layout, sizes the window and binds the title and detail text. It
 * also wires the agree and refuse clicks to listeners that read the listener field at click time,
 * so that field can be set after the dialog is built.
 */
package ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.flutter_utilapp.R;

import me.jessyan.autosize.utils.ScreenUtils;

import uni.UNIDF2211E.data.bean.UpdateBean;

public final class UpdateDialog extends UpdatePopup {
    public TextView refuseButton;
    public TextView titleView;
    public UpdateDialogListener listener;
    public TextView contentView;
    public UpdateBean updateBean;
    public TextView progressView;

    public UpdateDialog(Context context, UpdateBean updateBean) {
        super(new AutoSizeContextWrapper(context), R.style.CustomDialog);
        this.updateBean = updateBean;
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.update_dialog_layout);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Window width is 80% of the screen width: a 1080-pixel screen gives 864.
        attributes.width = (int) (ScreenUtils.getScreenSize(getContext())[0] * 0.8f);
        window.setAttributes(attributes);
        setCanceledOnTouchOutside(false);
        // agreeButton is a field of UpdatePopup; these lookups must come after setContentView, or
        // they return null.
        this.agreeButton = (TextView) findViewById(R.id.agree);
        this.refuseButton = (TextView) findViewById(R.id.refuse);
        this.titleView = (TextView) findViewById(pro.elrevio.ad.R.id.title);
        this.contentView = (TextView) findViewById(pro.elrevio.ad.R.id.content);
        this.progressView = (TextView) findViewById(R.id.progress);
        this.titleView.setText(this.updateBean.getTitle());
        this.contentView.setText(this.updateBean.getDetail());
        // A forced update hides refuse, leaving agree as the only action.
        this.refuseButton.setVisibility(this.updateBean.getForce().booleanValue() ? View.GONE : View.VISIBLE);
        this.agreeButton.setOnClickListener(new AgreeClickListener(this));
        this.refuseButton.setOnClickListener(new RefuseClickListener(this));
    }

    @Override // android.app.Dialog
    public final void show() {
        super.show();
    }

    public interface UpdateDialogListener {
        void onAgree();

        void onRefuse(Dialog dialog);
    }

    /** A listener that BaseActivity.showUpdateDialog takes: an UpdateDialogListener. */
    public interface UpdateListener extends UpdateDialogListener {
    }
}
