/*
 * Passes the target and the case key unchanged to ClickDispatcher; the subclass adds nothing but
 * its name.
 */
package tasks;

import app.bookmark.tasks.ClickDispatcher;

/** A dialog's option row: an app.bookmark.tasks.ClickDispatcher of the case it names. */
public final class TaskClickDispatcher extends ClickDispatcher {
    public TaskClickDispatcher(Object target, int key) {
        super(target, key);
    }
}
