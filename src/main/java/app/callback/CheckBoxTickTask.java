/*
 * Runs the action chosen by kind on the target given at construction; any kind other than 2 does
 * nothing.
 */
package app.callback;

import uni.UNIDF2211E.ui.widget.checkbox.SmoothCheckBox;

/** Runnable posted by a view; kind 2 lets the check box draw its tick once the check animation ends. */
public final class CheckBoxTickTask implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                SmoothCheckBox smoothCheckBox = (SmoothCheckBox) this.target;
                // The flag is set before postInvalidate, so the redraw it queues already paints
                // the tick. postInvalidate also works when called off the UI thread.
                smoothCheckBox.tickDrawing = true;
                smoothCheckBox.postInvalidate();
                return;
            }
        }
    }

    public CheckBoxTickTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
