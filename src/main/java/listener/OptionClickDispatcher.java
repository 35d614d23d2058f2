/*
 * Adds nothing: the target and case index go straight to ClickDispatcher.
 */
package listener;

import app.listener.ClickDispatcher;

/** A dialog's option row: an app.listener.ClickDispatcher of the case it names. */
public final class OptionClickDispatcher extends ClickDispatcher {
    public OptionClickDispatcher(Object target, int caseIndex) {
        super(target, caseIndex);
    }
}
