/*
 * Dialog button listener that does nothing; its one static instance can be shared wherever a
 * button needs a listener but no action.
 */
package book.info.listeners;

import android.content.DialogInterface;

public final class EmptyClickListener
    implements DialogInterface.OnClickListener {

    public static final EmptyClickListener instance =
        new EmptyClickListener();

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
    }


}
