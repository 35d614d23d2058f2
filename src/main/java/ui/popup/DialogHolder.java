/*
 * Shows a wrap-content popup with three buttons and reports the two add choices through Callback;
 * the cancel button only closes it.
 */
package ui.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import app.click.ClickDispatcher2;
import app.click.ClickHandler;
import app.listener.ActionClickListener3;
import uni.UNIDF2211E.databinding.PopReplaceAddBinding;

/**
 * The add-rule popup of the purify-rule screen: one rule, several rules, or cancel.
 */
public final class DialogHolder extends PopupWindow {

    public Callback listener;
    public PopReplaceAddBinding binding;

    @SuppressLint("InflateParams")
    public DialogHolder(Context context, @NonNull Callback listener) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.listener = listener;
        // Inflated with no parent view, which the lint suppression above allows; the binding's
        // root becomes the whole popup content.
        binding = PopReplaceAddBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Each button dismisses the popup first; the first two then tell the listener.
        binding.tvSingle.setOnClickListener(new ClickDispatcher2(this, 27));
        binding.tvMulti.setOnClickListener(new ClickHandler(this, 22));
        binding.tvCancel.setOnClickListener(new ActionClickListener3(this, 29));
        // Focusable lets the popup take key focus from the window beneath, and outside-touchable
        // lets it learn of touches outside its bounds.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public interface Callback {
        void onAddSingleRule();

        void onAddMultiRule();
    }
}
