package listener;

import android.view.View;

import app.listener.ClickDispatcher;

/** A dialog's option row: the app.listener.ClickDispatcher case that it names does the click. */
public final class OptionClickDispatcher implements View.OnClickListener {
    private final ClickDispatcher dispatcher;

    public OptionClickDispatcher(Object target, int caseIndex) {
        this.dispatcher = new ClickDispatcher(target, caseIndex);
    }

    @Override
    public void onClick(View view) {
        dispatcher.onClick(view);
    }
}
