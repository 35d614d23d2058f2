/*
 * View click listener with an empty body, shared through one static instance for clicks that must
 * be ignored.
 */
package book.info.listeners;

import android.view.View;

public final class EmptyViewClickListener
    implements View.OnClickListener {

    public static final EmptyViewClickListener instance =
        new EmptyViewClickListener();

    @Override
    public final void onClick(final View view) {
    }
}
