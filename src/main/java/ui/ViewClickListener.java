package ui;

import android.view.View;

import app.ui.click.ActionClickListener;

/** A dialog button's click: the app.ui.click.ActionClickListener case that it names does the click. */
public final class ViewClickListener implements View.OnClickListener {
    private final ActionClickListener handler;

    public ViewClickListener(Object target, int caseIndex) {
        this.handler = new ActionClickListener(target, caseIndex);
    }

    @Override
    public void onClick(View view) {
        handler.onClick(view);
    }
}
