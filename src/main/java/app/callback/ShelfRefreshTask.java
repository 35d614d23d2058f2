/*
 * Kinds other than 1 run nothing. The target is cast only inside the case, so for other kinds it
 * need not be a MainActivity.
 */
package app.callback;

import uni.UNIDF2211E.ui.main.MainActivity;

/** Runnable posted by the main screen; kind 1 refreshes the TOCs of the shelf's books. */
public final class ShelfRefreshTask implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.getViewModel().upAllBookToc();
                return;
            }
        }
    }

    public ShelfRefreshTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
