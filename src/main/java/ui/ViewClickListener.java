/*
 * Passes the target and the case index unchanged to ActionClickListener; it adds only a name.
 */
package ui;

import app.ui.click.ActionClickListener;

/** A dialog button's click: an app.ui.click.ActionClickListener of the case it names. */
public final class ViewClickListener extends ActionClickListener {
    public ViewClickListener(Object target, int caseIndex) {
        super(target, caseIndex);
    }
}
