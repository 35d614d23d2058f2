/*
 * Passes its target and kind straight to CallbackRouter and adds nothing of its own.
 */
package q1;

import app.media.CallbackRouter;

/** The replace-rule import dialog's listener: a CallbackRouter of the case it names. */
public final class SelectDispatcher extends CallbackRouter {
    public SelectDispatcher(Object target, int kind) {
        super(target, kind);
    }
}
