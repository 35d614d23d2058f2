package click;

import app.click.ClickHandler;

/** A settings row's click: a ClickHandler of the case it names. */
public final class ClickAction extends ClickHandler {
    public ClickAction(Object target, int caseIndex) {
        super(target, caseIndex);
    }
}
