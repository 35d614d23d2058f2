/*
 * Adds nothing to ActionClickListener: target and caseIndex pass straight to its constructor.
 */
package actions;

import app.listeners.ActionClickListener;

/** A dialog row's click: an app.listeners.ActionClickListener of the case it names. */
public final class ItemClickListener extends ActionClickListener {
    public ItemClickListener(Object target, int caseIndex) {
        super(target, caseIndex);
    }
}
