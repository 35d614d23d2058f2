/*
 * Declares two callbacks with no arguments and no return value.
 */
package ui.scroller.animation;

public interface ScrollerStateCallback {
    void onShown();

    void onHidden();
}
