/*
 * Per-item callbacks supplying a view plus dismiss, primary and secondary actions.
 */
package app.ui.events;

import android.view.View;

public interface ListCallback<T> {
    View getView();

    void onDismiss();

    void onPrimary();

    void onSecondary();
}
