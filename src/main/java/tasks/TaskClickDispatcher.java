package tasks;

import android.view.View;

import app.bookmark.tasks.ClickDispatcher;

/** A dialog's option row: the app.bookmark.tasks.ClickDispatcher case that it names does the click. */
public final class TaskClickDispatcher implements View.OnClickListener {
    private final ClickDispatcher dispatcher;

    public TaskClickDispatcher(Object target, int key) {
        this.dispatcher = new ClickDispatcher(target, key);
    }

    @Override
    public void onClick(View view) {
        dispatcher.onClick(view);
    }
}
