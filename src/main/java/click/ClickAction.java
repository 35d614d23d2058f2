package click;

import android.view.View;

import app.click.ClickHandler;

/** A settings row's click: the app.click.ClickHandler case that it names does the click. */
public final class ClickAction implements View.OnClickListener {
    private final ClickHandler handler;

    public ClickAction(Object target, int caseIndex) {
        this.handler = new ClickHandler(target, caseIndex);
    }

    @Override
    public void onClick(View view) {
        handler.onClick(view);
    }
}
