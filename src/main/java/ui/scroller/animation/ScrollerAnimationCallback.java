/*
 * Declares two callbacks with no arguments and no return value.
 */
package ui.scroller.animation;

public interface ScrollerAnimationCallback {
    void onHidden();

    void onShown();
}
