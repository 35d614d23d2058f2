/*
 * Animator listener whose callbacks all stay as the adapter's no-ops.
 */
package ui.scroller.animation;

import android.animation.AnimatorListenerAdapter;

public final class EmptyAnimatorListener extends AnimatorListenerAdapter {
}
