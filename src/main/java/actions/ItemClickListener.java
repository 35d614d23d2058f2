package actions;

import android.view.View;

import app.listeners.ActionClickListener;

/** A dialog row's click: the app.listeners.ActionClickListener case that it names does the click. */
public final class ItemClickListener implements View.OnClickListener {
    private final ActionClickListener handler;

    public ItemClickListener(Object target, int caseIndex) {
        this.handler = new ActionClickListener(target, caseIndex);
    }

    @Override
    public void onClick(View view) {
        handler.onClick(view);
    }
}
